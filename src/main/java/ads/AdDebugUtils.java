/*
 * Debug helpers: a fixed tag for any flag, and a logger whose body records nothing.
 */
package ads;

/**
 * 广告调试工具
 */
public final class AdDebugUtils {

    public static String buildDebugTag(boolean log) {
        return "lraynyegj";
    }

    public static void logDebug(float delay, String region, String network) {
    }

}
