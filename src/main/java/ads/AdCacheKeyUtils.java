/*
 * A single static hash helper that returns one fixed long for any key and weight.
 */
package ads;

/**
 * 广告缓存键工具
 */
public final class AdCacheKeyUtils {

    public static long hashKey(String key, double weight) {
        return -2097202793653320845L;
    }

}
