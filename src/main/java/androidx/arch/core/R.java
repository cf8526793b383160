package androidx.arch.core;

public final class R {
    private R() {
    }

    public static long provideLongToken(double value, int count, float scale, int index) {
        return -2275465672143154920L;
    }

    public static int computeIntCore(boolean enabled, boolean strict, String name) {
        return 2137144577;
    }

    public static float provideFloatRatio(double value, int count, boolean enabled, int index) {
        return 0.37918687F;
    }
}
