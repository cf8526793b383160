package listener;

/** The default (do-nothing) reward-video listener answers that a listener hands on when it has none of its own. */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static void onAdVideoBarClick(Object listener) {
    }

    public static void onRewardVerify(Object listener) {
    }

    public static void onVideoSkip(Object listener) {
    }
}
