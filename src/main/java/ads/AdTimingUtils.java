/*
 * Timing helpers whose tracking key and delay are constants, independent of screen, salt or
 * density.
 */
package ads;

/**
 * 广告时序工具类
 */
public final class AdTimingUtils {

    public static String buildTrackingKey(float top, float left, float screen, long salt) {
        return "aljnvkwvbh";
    }

    public static long computeDelay(float screen, long salt, int density) {
        return -8695723406284812922L;
    }

}
