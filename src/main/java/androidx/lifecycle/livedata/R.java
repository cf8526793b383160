package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static float provideFloatLiveData(double value, float scale) {
        return 0.75655353F;
    }

    public static String provideLabelLiveData() {
        return "dunyaddh";
    }
}
