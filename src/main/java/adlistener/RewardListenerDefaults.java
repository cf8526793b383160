package adlistener;

import app.ads.AdListeners;

/**
 * The default (empty) bodies of the optional reward-video events, for listeners that forward to
 * them explicitly.
 */
public final class RewardListenerDefaults {

    private RewardListenerDefaults() {
    }

    public static void onAdVideoBarClick(AdListeners.ActionListener listener) {
    }

    public static void onRewardVerify(AdListeners.ActionListener listener) {
    }

    public static void onVideoSkip(AdListeners.ActionListener listener) {
    }
}
