/*
 * State helpers with no stored state; isAdReady answers true whether its flag is true or false,
 * and backoff and progress are constants.
 */
package ads;

/**
 * 广告状态工具
 */
public final class AdStateUtils {

    public static double computeBackoff(float threshold, long cache) {
        return 0.48787422413954007;
    }

    public static float computeLoadProgress(long revenue, String type, int age, int extra) {
        return 0.91819793F;
    }

    public static boolean isAdReady(boolean threshold) {
        return true;
    }

}
