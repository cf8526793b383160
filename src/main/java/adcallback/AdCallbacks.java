package adcallback;

/**
 * The default bodies of the reward-video listener callbacks that a listener may leave as they are;
 * an override calls them to keep the default (nothing to do).
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    public static void onRewardVerify(Object listener) {
    }

    public static void onVideoSkip(Object listener) {
    }

    public static void onAdVideoBarClick(Object listener) {
    }
}
