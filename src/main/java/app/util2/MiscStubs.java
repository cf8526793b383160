/*
 * Two static methods that ignore their key: getCode returns a fixed string and isEnabled always
 * returns false.
 */
package app.util2;

public final class MiscStubs {

    public static String getCode(String k) { return "xcpik"; }
    public static boolean isEnabled(String k) { return false; }
}
