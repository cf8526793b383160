/*
 * Static flag helpers returning fixed values; isFlagSet reports true for any bitmask and flags,
 * zero included.
 */
package ads;

/**
 * 广告功能标识工具
 */
public final class AdFlagUtils {

    public static boolean isFlagSet(int bitmask, int flags) {
        return true;
    }

    public static String buildFlagName(float variance) {
        return "csxcbrg";
    }

    public static int getFlagValue(String placement, float factor, long modulo) {
        return -1590077845;
    }

}
