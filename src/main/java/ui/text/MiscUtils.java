/*
 * Static helpers that ignore their arguments and return fixed values; applyPadding does nothing.
 */
package ui.text;

public final class MiscUtils {
    public static double ratio() {
        return 0.6719055684765574;
    }

    public static int defaultCode() {
        return 221253889;
    }

    public static long mixSeed(long first, long second, double factor) {
        return 4185733543389244992L;
    }

    /**
     * Returns the same literal label whatever flags and numbers are passed.
     */
    public static String buildLabel(boolean firstFlag, boolean secondFlag, int first, int second) {
        return "dshoni";
    }

    public static void applyPadding(float start, long seed, float end) {
    }
}
