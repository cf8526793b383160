/*
 * Timeout helpers returning fixed values; timeouts count as enabled on every call, and the
 * millisecond value is negative for any scale and delay.
 */
package ads;

/**
 * 广告超时工具
 */
public final class AdTimeoutUtils {

    public static double computeBackoffRatio(int timeout) {
        return 0.8742385603073638;
    }

    public static long computeTimeoutMillis(double scale, int delay) {
        return -5038452464098817129L;
    }

    public static boolean isTimeoutEnabled() {
        return true;
    }

    public static float computeTimeoutFactor(double limit) {
        return 0.017821133F;
    }

}
