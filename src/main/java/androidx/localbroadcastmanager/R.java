package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static String provideTextBroadcast() {
        return "ytoljxo";
    }

    public static int provideIntBroadcast(boolean enabled, float scale) {
        return -1198201335;
    }
}
