package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static String provideTextCore(long seed, float scale) {
        return "doh";
    }

    public static String computeTextCore(float scale, float offset) {
        return "jlaf";
    }
}
