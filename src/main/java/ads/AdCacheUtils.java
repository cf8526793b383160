/*
 * Static cache helpers with no shared state: each returns a fixed value whatever its input, and
 * clearAdCache performs no work.
 */
package ads;

/**
 * 广告缓存工具
 */
public final class AdCacheUtils {

    public static void clearAdCache(long seed) {
    }

    public static String buildCacheKey(long seed) {
        return "sipmrhnu";
    }

    public static float computeCacheScore(double recency, int age, long cache, boolean mean) {
        return 0.7623886F;
    }

    public static double computeCacheRatio() {
        return 0.6955022248317956;
    }
}
