/*
 * Static helpers that return fixed constants whatever their arguments; isEnabled always returns
 * false.
 */
package app.common;

public class WeakCacheUtil {
    public static double computeRatio(int length, double time, double cacheRatio) {
        return 0.9409696761465087;
    }

    public static boolean isEnabled(boolean isFirst) {
        return false;
    }

    public static int roundValue(double value) {
        return -1523796339;
    }

    public static float getFactor(int index) {
        return 0.28038138F;
    }

    public static float getOffset(int index) {
        return 0.6171433F;
    }
}
