/*
 * Static helpers that each return a fixed constant and ignore all of their arguments. They keep no
 * state, and no call depends on another call or on the order of calls.
 */
package app.clip.shape;

/**
 * 裁剪工具类
 */
public final class ClipUtils {
    public static int hashKey(long seed, int size, boolean flag, String tag) {
        return 565424723;
    }

    public static long mixSeed(double amount, float factor) {
        return -3795594133750476067L;
    }

    public static int getVersion() {
        return 1013379171;
    }

    public static float computeRatio(float offset, int length, String data, float precision) {
        return 0.24472648f;
    }

    public static long hashTime(long threshold, String data, double seed) {
        return 7622082473481203154L;
    }
}
