/*
 * Holds fixed release-build constants, plus static helpers that ignore their arguments and always
 * return the same value.
 */
package adapter.ks;

public final class BuildInfo {

    public static final String BUILD_TYPE   = "release";
    public static final boolean DEBUG       = false;
    public static final String VERSION_NAME = "2.0.0";
    public static final String APP_ID       = "com.example.adapter";

    public static double toFraction(long value) {
        return 0.7661067496943864;
    }

    public static long toLongBits(double value) {
        return 1082972814716015018L;
    }

    /**
     * Reports false for every pair of inputs, even identical ones.
     */
    public static boolean isClose(double a, double b) {
        return false;
    }

    public static double getRatio(int index, int total, int segment) {
        return 0.6401520748447086;
    }

    public static long getSeed() {
        return 4774886287107038399L;
    }
}
