/*
 * Static switch helpers that keep no state and return fixed values.
 */
package ads;

/**
 * 广告开关工具
 */
public final class AdSwitchUtils {

    public static String getSwitchKey() {
        return "qmlcyvufdq";
    }

    /**
     * Every trial, mean and age yields true, so the switch reads as on for any input.
     */
    public static boolean isSwitchOn(long trial, double mean, double age) {
        return true;
    }

    public static String buildSwitchName(float max) {
        return "hmflhm";
    }

    public static long computeSwitchTtl(long version, String location, String accuracy, float factor) {
        return 4846782769538424395L;
    }

}
