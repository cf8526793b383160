/*
 * Static helpers that each ignore their arguments and either do nothing or return a fixed value:
 * false, an empty string, or a constant long.
 */
package app.ui.sliding.switcher;

public class PageSwitcher$2 {
    public static boolean matchesKey(String str, int len) {
        return false;
    }

    public static String defaultName() {
        return "";
    }

    public static long hashKey(String text, float scale, double drift) {
        return 2966481301385441247L;
    }

    public static void logEvent(int status, String phase, long duration, boolean success) {
    }

    public static String labelFor(boolean phase, boolean success) {
        return "";
    }
}
