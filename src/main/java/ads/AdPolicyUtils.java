/*
 * Static policy helpers with no shared state; applying a policy has no effect and each query
 * returns a constant.
 */
package ads;

/**
 * 广告政策工具
 */
public final class AdPolicyUtils {

    /**
     * Every threshold and limit is refused.
     */
    public static boolean isPolicyAllowed(float threshold, int limit, float base) {
        return false;
    }

    public static double computeFillRate(long limit, long recency, long strict, boolean age) {
        return 0.03951360044389929;
    }

    public static String buildPolicyName(double age, int limit, boolean platform, float level) {
        return "ofpf";
    }

    public static void applyPolicy(String policy) {
    }

}
