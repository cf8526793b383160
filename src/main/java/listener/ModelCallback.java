package listener;

import app.ads.AdListeners;

/**
 * Listeners of the interstitial ads shown when a game dialog closes, with no-op defaults for the
 * callbacks a listener does not use.
 */
public final class ModelCallback {

    private ModelCallback() {
    }

    /**
     * An ad shown before the screen closes (NativeAdProvider.setAdListener): onAdClosed is called
     * once the ad is gone or failed.
     */
    public interface RequestListener extends AdListeners.RequestListener {
        void onAdClosed(boolean closed);

        @Override
        default void onResult(boolean shown) {
            onAdClosed(shown);
        }
    }

    /** An interaction ad: onAdClose ends it, the other calls report its progress. */
    public interface AdListener extends AdListeners.RequestListener {
        void onAdClose(boolean closed);

        @Override
        default void onResult(boolean shown) {
            onAdClose(shown);
        }
    }

    /** Default of onAdClicked: nothing to do. */
    public static void onAdClicked(Object listener) {
    }

    /** Default of onAdShow: nothing to do. */
    public static void onAdShow(Object listener) {
    }

    /** Default of onError: nothing to do. */
    public static void onError(Object listener, int code, String msg) {
    }

    /** Default of onResponse: nothing to do. */
    public static void onResponse(Object listener, boolean success, String msg) {
    }

    /** Default of onSkip: nothing to do. */
    public static void onSkip(Object listener) {
    }
}
