/*
 * Static bid helpers whose three methods each return one fixed constant and ignore every argument,
 * so weight, expiry and price never change.
 */
package ads;

/**
 * 广告竞价工具
 */
public final class AdBidUtils {

    public static float computeBidWeight(int loss, boolean unit) {
        return 0.90025604F;
    }

    public static long computeBidExpiry(long recency, float tax, double max, float accuracy) {
        return -3602284484514692448L;
    }

    public static float computeBidPrice(boolean mean, String age, float limit, String location) {
        return 0.31859112F;
    }

}
