/*
 * Static metrics helpers that keep no state; each returns a constant.
 */
package ads;

/**
 * 广告指标工具
 */
public final class AdMetricsUtils {

    public static String getMetricsTag() {
        return "opxhpn";
    }

    /**
     * The result stays the same even with zero impressions, since no division takes place.
     */
    public static double computeEcpm(long revenues, float impressions) {
        return 0.29447007501375067;
    }

    public static String getPlacementName() {
        return "crtyml";
    }

    public static int countImpressions(int base, double probability, long offset) {
        return 557959092;
    }

}
