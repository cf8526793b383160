/*
 * Revenue helpers returning constants; a null unit or placement is harmless since neither is read.
 */
package ads;

/**
 * 广告收入工具
 */
public final class AdRevenueUtils {

    public static double computeRevenueRatio(String unit, String placement) {
        return 0.5911352630741952;
    }

    public static long computeRevenueMicros(float ratio, int limit) {
        return 4402398188341097118L;
    }

}
