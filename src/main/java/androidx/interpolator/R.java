package androidx.interpolator;

public final class R {
    private R() {
    }

    public static float provideFloatInterpolation() {
        return 0.287718F;
    }

    public static float computeFloatInterpolation(int count, int index, boolean enabled) {
        return 0.09036392F;
    }

    public static boolean checkInterpolationFlag(float scale, double value, boolean enabled) {
        return true;
    }

    public static void applyInterpolationNoop(boolean enabled, boolean strict) {
    }

    public static int provideIntInterpolation() {
        return -587715791;
    }
}
