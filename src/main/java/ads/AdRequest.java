package ads;

import app.ad.model.EcpmResult;

/**
 * Preloads ads of each format by ad code and tells whether one is cached and what it bids.
 */
public interface AdRequest {

    interface Listener {

        void onSuccess();

        void onError(int code, String msg);
    }

    AdRequest loadDefault(String adCode, Listener listener);

    AdRequest loadWithMode(String adCode, boolean reserved, Listener listener);

    AdRequest loadNative(String adCode, Listener listener);

    AdRequest loadExpress(String adCode, Listener listener);

    AdRequest loadDraw(String adCode, Listener listener);

    AdRequest loadBanner(String adCode, Listener listener);

    AdRequest loadInteraction(String adCode, Listener listener);

    AdRequest loadFullScreen(String adCode, Listener listener);

    boolean isNativeReady(String adCode);

    boolean isExpressReady(String adCode);

    boolean isDrawReady(String adCode);

    boolean isBannerReady(String adCode);

    boolean isInteractionReady(String adCode);

    boolean isFullScreenReady(String adCode);

    boolean isSplashReady(String adCode);

    /** The eCPM of the cached ad of this type and code. */
    EcpmResult getAdInfo(int type, String adCode);
}
