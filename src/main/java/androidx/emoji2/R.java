package androidx.emoji2;

public final class R {
    private R() {
    }

    public static int provideIntEmoji(float scale, boolean enabled, long seed) {
        return -1187598785;
    }

    public static int computeIntLabel(long seed, String name) {
        return -1289180826;
    }
}
