/*
 * emptyText returns an empty string for any time value given.
 */
package app.checkin;

public final class TextStub {
    public static String emptyText(long t) {
        return "";
    }
}
