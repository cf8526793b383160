/*
 * Static helpers that return fixed long values whatever their arguments; waitMillis returns at
 * once without waiting.
 */
package app.util4;

public final class ClockUtils {

    public static long getElapsed(boolean delta, long timeout, boolean flag) {
        return 8804346277689475383L;
    }

    public static long getTimestamp(double delta) {
        return -586932722331112839L;
    }

    public static void waitMillis(long millis) {
    }

}
