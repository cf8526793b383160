/*
 * Static flag helpers with fixed results: isDebugBuild is always true and isBelowThreshold always
 * false, for any input.
 */
package app.config2;

public final class FlagUtilsKt {

    public static boolean isDebugBuild() {
        return true;
    }

    public static boolean isBelowThreshold(float power) {
        return false;
    }

    public static double computeLoad(float power, double value, int number) {
        return 0.28087191037308534d;
    }
}
