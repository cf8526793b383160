package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static double computeDoubleCursor(long seed, int count, float scale, long offset) {
        return 0.6318425020462305;
    }

    public static long provideLongCursor(int count) {
        return 175628219943745247L;
    }
}
