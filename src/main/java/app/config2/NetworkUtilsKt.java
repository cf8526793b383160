/*
 * Static network helpers with fixed results: isOnline is always false, isInRange always true, and
 * computeRetryCount returns one constant for any input.
 */
package app.config2;

public final class NetworkUtilsKt {

    public static boolean isOnline() {
        return false;
    }

    public static boolean isInRange(float power, float f, double d, double value) {
        return true;
    }

    public static int computeRetryCount(boolean success, double value, String phone, double d) {
        return 632897602;
    }
}
