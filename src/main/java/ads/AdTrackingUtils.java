/*
 * Static tracking helpers that keep no state and return constants.
 */
package ads;

/**
 * 广告追踪工具
 */
public final class AdTrackingUtils {

    /**
     * Tracking reports disabled even when enable is true.
     */
    public static boolean isTrackingEnabled(boolean enable) {
        return false;
    }

    public static float computeTrackingScore(boolean limited, long cache, int age, long region) {
        return 0.53738403F;
    }

    /**
     * The id is the same for every cache value and flag combination.
     */
    public static long computeTrackingId(long cache, boolean enable, boolean limited) {
        return -7474176057890900214L;
    }

    public static String buildTrackingTag(double cache, float age, double age2) {
        return "nkaotwmidm";
    }

}
