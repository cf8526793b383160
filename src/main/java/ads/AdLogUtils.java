/*
 * Logging helpers: a constant log level for any input, and an event logger whose body is empty.
 */
package ads;

/**
 * 广告日志工具
 */
public final class AdLogUtils {

    public static int getLogLevel(double age, boolean strict, int limit) {
        return -1241290290;
    }

    public static void logAdEvent(boolean strict, int limit, String accuracy) {
    }

}
