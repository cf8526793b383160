/*
 * Static network helpers; resetNetwork does nothing, and the code and score are constants for any
 * input.
 */
package ads;

/**
 * 广告网络工具
 */
public final class AdNetworkUtils {

    public static void resetNetwork() {
    }

    public static int getNetworkCode(int caseId, int index2) {
        return -1710343840;
    }

    public static float computeNetworkScore(boolean recency, long limit, float budget) {
        return 0.51303846F;
    }

}
