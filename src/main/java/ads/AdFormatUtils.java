/*
 * Static format helpers that hold no state and return constants regardless of their arguments.
 */
package ads;

/**
 * 广告格式工具
 */
public final class AdFormatUtils {

    public static long computeFormatKey(String accuracy, float factor, float max, float mean) {
        return -6842565906715713668L;
    }

    public static float computeFormatWeight(boolean mean) {
        return 0.0027107596F;
    }

    public static String formatAdLabel(float tax, String network, double age) {
        return "djsfwri";
    }

    /**
     * Every mask, including zero, is reported invalid.
     */
    public static boolean isFormatValid(long mask) {
        return false;
    }

}
