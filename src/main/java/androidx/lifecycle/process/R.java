package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static void applyProcessNoop() {
    }

    public static boolean checkProcessFlag(double value, boolean enabled, int count) {
        return false;
    }

    public static float provideFloatProcess(long seed, double value) {
        return 0.8869025F;
    }

    public static float computeIntProcess(int count, int index, long seed) {
        return 0.71390086F;
    }
}
