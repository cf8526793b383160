/*
 * Static helpers with no fields: isEnabled reports false on every call, reset has no effect, and
 * the label, scale and ratio never depend on their arguments.
 */
package ads;

/**
 * 广告规模相关工具类
 * 各方法返回固定值
 */
public final class AdScaleUtils {

    public static String formatLabel(int value) {
        return "glrptt";
    }

    public static float computeScale(double factor, long seed, int count, boolean debug) {
        return 0.5819592F;
    }

    public static double computeRatio(int threshold, double base, boolean strict) {
        return 0.7182313236285323;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void reset() {
    }
}
