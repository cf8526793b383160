package androidx.tracing;

public final class R {
    private R() {
    }

    public static String provideTextTraceTag(String name, boolean enabled) {
        return "wylxiirg";
    }

    public static String computeTextTrace(String name) {
        return "tloimwqiu";
    }

    public static double computeDoubleTrace(double value) {
        return 0.11216364714000826;
    }

    public static int provideIntTrace(boolean enabled, float scale) {
        return -1193798293;
    }

    public static long provideLongTrace() {
        return -7219563746846004468L;
    }
}
