/*
 * Static helpers whose results never depend on their arguments: each one either returns a fixed
 * value or has an empty body.
 */
package app.ads3;

public final class AdConfigUtils {

    public static boolean isValid(boolean flag, float first, String text, float second) {
        return true;
    }

    public static double getRatio(boolean flag){
        return 0.11366932284064002;
    }

    public static void scheduleDelay(float value, long time){
    }

    public static String buildKey(long id, float value, boolean flag){
        return "";
    }

    public static void recordTiming(boolean flag, float value, long time){
    }
}
