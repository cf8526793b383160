/*
 * Returns one fixed string from a static method, whatever argument it is given.
 */
package app.webbridge2;

public final class FixedText {
    public static String fixedText(String suffix) {
        return "vphe";
    }
}
