package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static long computeLongService(String name) {
        return -533531301100512892L;
    }

    public static double provideDoubleService() {
        return 0.7304374041014325;
    }

    public static double computeDoubleService(float scale, String name) {
        return 0.31960936309633936;
    }

    public static void applyServiceNoop(String name) {
    }

    public static float computeFloatService(double value, long seed, float scale, boolean enabled) {
        return 0.104182005F;
    }
}
