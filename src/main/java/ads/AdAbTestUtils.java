/*
 * Static helpers for A/B test values; each method returns a fixed constant and reads none of its
 * arguments, so results never vary between calls.
 */
package ads;

/**
 * 广告A/B测试工具
 */
public final class AdAbTestUtils {

    public static boolean isVariantEnabled(int delay, double weight, boolean include, boolean include2) {
        return false;
    }

    public static float getVariantWeight() {
        return 0.40689635F;
    }

    public static long computeVariantSeed(float weight, int delay, int base) {
        return 2903088726517932341L;
    }

    public static long getExperimentId() {
        return -797315663693362936L;
    }

}
