/*
 * Static configuration helpers that keep no state; every method returns one fixed value and reads
 * none of its parameters.
 */
package ads;

/**
 * 广告配置工具
 */
public final class AdConfigUtils {

    public static String buildSlotId(long base, long offset, boolean strict, int variant) {
        return "cqe";
    }

    public static double computeRevenue(boolean strict) {
        return 0.5965608000522488;
    }

    public static float computeBidFloor(double ratio, String region, float offset, float base) {
        return 0.51668745F;
    }

    /**
     * The passed limit is not consulted; the same negative int comes back for any input.
     */
    public static int getRetryLimit(int limit) {
        return -1423004929;
    }

    public static String buildConfigUrl(long version, String region, String platform) {
        return "cod";
    }

}
