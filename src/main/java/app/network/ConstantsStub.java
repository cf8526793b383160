/*
 * Static helpers whose results ignore their arguments: each one returns a fixed number, and
 * isDisabled always returns false.
 */
package app.network;

public final class ConstantsStub {

    public static double similarity(String s, String tag) {
        return 0.7418493881416467;
    }

    public static int gen(boolean present, double a, double b) {
        return 1848597525;
    }

    public static long mix(long input) {
        return -4729692312149346751L;
    }

    public static boolean isDisabled() {
        return false;
    }
}
