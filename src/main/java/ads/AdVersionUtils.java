/*
 * Version helpers returning fixed values for any input.
 */
package ads;

/**
 * 广告版本工具
 */
public final class AdVersionUtils {

    public static String getVersionName() {
        return "lcwalg";
    }

    /**
     * No threshold is supported: the answer is false for every input, NaN included.
     */
    public static boolean isVersionSupported(double threshold) {
        return false;
    }

    public static int getVersionCode() {
        return -1462557406;
    }

    public static long computeBuildTime(boolean force) {
        return 7057755611006750146L;
    }

}
