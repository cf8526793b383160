package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static double provideDoubleExif(int count, boolean enabled) {
        return 0.1590013132070427;
    }

    public static float provideFloatExif() {
        return 0.5275511F;
    }

    public static int computeIntExif(boolean enabled, double value, double offset) {
        return -1614899272;
    }

    public static void applyExifNoop(double value, int count, String name, float scale) {
    }
}
