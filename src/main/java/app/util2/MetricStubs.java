/*
 * Static methods whose results ignore their arguments. isSupported always returns false, and
 * getWeight, getTimeout, getOpacity and getScale each return a fixed constant of their type.
 */
package app.util2;

public final class MetricStubs {

    public static boolean isSupported(double minGapInSec, int maxKeepInterval, long extraParamAlgoAes) {
        return false;
    }

    public static double getWeight(boolean forbiddenLog, int logFileValidMillis, boolean isAccelerateReadFile) {
        return 0.6658986463071843;
    }

    public static long getTimeout(boolean support) {
        return 5402373984504985932L;
    }

    public static float getOpacity(long l, boolean flag, float f, double d) {
        return 0.9767761f;
    }

    public static float getScale(int logFileValidHours) {
        return 0.5090004f;
    }
}
