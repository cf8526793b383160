/*
 * Static helpers that ignore their arguments and return fixed values: a number, a key, a score,
 * true and an empty string.
 */
package ui.text;

public final class DataUtils {
    public static int encodeSize(long seed, String text, float scale) {
        return 1637866662;
    }

    public static long packKey(int first, int second, double factor) {
        return -9082108026545093654L;
    }

    public static double scoreOf(String text, boolean flag) {
        return 0.35575024720231385;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String defaultName() {
        return "";
    }
}
