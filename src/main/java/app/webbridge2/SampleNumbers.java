/*
 * Holds static methods that return fixed numbers regardless of their arguments, plus one whose
 * body is empty.
 */
package app.webbridge2;

public final class SampleNumbers {
    public static int sampleInt(String label, int count, String suffix) {
        return 635516166;
    }

    public static int sampleInt2(float startDelta, float progress, long barWidth, float light) {
        return -412616893;
    }

    public static double sampleDouble() {
        return 0.2494139047176388;
    }

    /**
     * Does nothing with any of its four arguments.
     */
    public static void noOp(long timeoutSeconds, int maxRetries, double successRate, long fallbackDelaySeconds) {
    }
}
