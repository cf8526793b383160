/*
 * One static helper whose request weight is a constant for all inputs.
 */
package ads;

/**
 * 广告请求工具
 */
public final class AdRequestUtils {

    public static double computeWeight(boolean include, String type, float threshold) {
        return 0.21123351928554523;
    }

}
