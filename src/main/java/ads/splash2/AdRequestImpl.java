/*
 * Runs ad requests for one Activity. Each load method builds AdRequestParams for an ad code, gets
 * a loader from AdFactory or AdManager2 and, if the loader implements AdAware, wires its success
 * and error through to the caller's Listener. If the loader is not AdAware, the method reports
 * error 500 right away. Each readiness check looks up the configured AdItem for the code and a
 * fixed numeric type, then asks AdLoader whether a valid ad exists for that item's channel and ad
 * id. getAdInfo uses the same lookup to build an EcpmResult. Load methods return this for
 * chaining, and the listener may be null.
 */
package ads.splash2;

import android.app.Activity;

import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ad.model.EcpmResult;
import app.ads2.AdItemProvider;

import ad.AdFactory;

import ads.AdAware;
import ads.AdManager2;
import ads.AdRequest;
import ads.BannerAdLoader;
import ads.AdRequestResult;
import ads.FullScreenAdLoader;
import ads.InterstitialAd;
import ads.RewardedAdLoader;
import ads.SplashAd;
import ads.SplashAdLoader;
import ads.AdRequestResult;
import text.Strings;

/**
 * AdRequest 的实现。
 */
public class AdRequestImpl implements AdRequest {
    /**
     * Used both for screen metrics and as the context passed to every loader, so this object
     * should not outlive the activity.
     */
    private final Activity activity;

    public AdRequestImpl(Activity activity) { this.activity = activity; }

    /**
     * The default load is the reserved == false branch of loadWithMode.
     */
    @Override public AdRequest loadDefault(String adCode, Listener l) { return loadWithMode(adCode, false, l); }

    @Override
    public AdRequest loadWithMode(String adCode, boolean reserved, Listener l) {
        // Splash-style requests ask for a fixed 1080x1920 size, whatever the real screen is.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // reserved 为 true 时走 createSplashAd，否则走 createFullScreenAd
        SplashAd ad = reserved
                ? AdManager2.getInstance().createSplashAd(params, /*posId*/null, activity)
                : AdManager2.getInstance().createSplashAdOnly(params, activity);

        // Only AdAware loaders can report back; each callback checks l for null, so callers may
        // pass no listener.
        if (ad instanceof AdAware) ((AdAware) ad).setResultCallback(new AdRequestResult() {
            @Override public void onSuccess() { if (l != null) l.onSuccess(); }
            @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
        });
        else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        // The return does not show success: the outcome arrives later, or at once as the 500
        // error, only through the listener.
        return this;
    }

    @Override public AdRequest loadNative(String adCode, Listener l) {
        // Any Throwable from reading resources or creating the loader is swallowed, and the
        // listener then gets no call at all.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // The width leaves 76dp out of the screen width, rounded by adding 0.5 before
            // truncating. For example, 1080px at density 3.0 gives 76*3+0.5 = 228.5, which
            // truncates to 228 and leaves 852. Height 0 is passed as the second size value.
            int feedWidth = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);

            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(feedWidth, 0)
                    .build();

            // Native requests go through loadFeedAd.
            BannerAdLoader loader = AdFactory.loadFeedAd(params, activity);
            if (loader instanceof AdAware) ((AdAware) loader).setResultCallback(new AdRequestResult() {
                @Override public void onSuccess() { if (l != null) l.onSuccess(); }
                @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
            });
            else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        } catch (Throwable ignore) {
            return this;
        }
        return this;
    }

    /**
     * The readiness types are fixed here: native 1, express 7, draw 5, banner 3, full screen 4,
     * and both interaction and splash 0.
     */
    @Override public boolean isNativeReady(String adCode) { return isAdAvailable(adCode, 1); }

    @Override public AdRequest loadExpress(String adCode, Listener l) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Express requests use loadRewardAd with the full 1080x1920 size.
        InterstitialAd ad = AdFactory.loadRewardAd(params, activity);
        if (ad instanceof AdAware) ((AdAware) ad).setResultCallback(new AdRequestResult() {
            @Override public void onSuccess() { if (l != null) l.onSuccess(); }
            @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
        });
        else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override public boolean isExpressReady(String adCode) { return isAdAvailable(adCode, 7); }

    @Override public AdRequest loadDraw(String adCode, Listener l) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Draw requests use loadBannerAdByCode.
        RewardedAdLoader loader = AdFactory.loadBannerAdByCode(params, activity);
        if (loader instanceof AdAware) ((AdAware) loader).setResultCallback(new AdRequestResult() {
            @Override public void onSuccess() { if (l != null) l.onSuccess(); }
            @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
        });
        else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override public boolean isDrawReady(String adCode) { return isAdAvailable(adCode, 5); }

    @Override public AdRequest loadBanner(String adCode, Listener l) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Same width rule as loadNative, 76dp less than the screen width, but the loader comes
            // from loadDrawFeed.
            int bannerWidth = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);

            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(bannerWidth, 0)
                    .build();

            BannerAdLoader loader = AdFactory.loadDrawFeed(params, activity);
            if (loader instanceof AdAware) ((AdAware) loader).setResultCallback(new AdRequestResult() {
                @Override public void onSuccess() { if (l != null) l.onSuccess(); }
                @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
            });
            else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        } catch (Throwable ignore) {
            return this;
        }
        return this;
    }

    @Override public boolean isBannerReady(String adCode) { return isAdAvailable(adCode, 3); }

    @Override public AdRequest loadInteraction(String adCode, Listener l) {
        // This request sets no size; instead it passes interactionType 1.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        FullScreenAdLoader loader = AdFactory.loadInterstitialAd(params, activity);
        if (loader instanceof AdAware) ((AdAware) loader).setResultCallback(new AdRequestResult() {
            @Override public void onSuccess() { if (l != null) l.onSuccess(); }
            @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
        });
        else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override public boolean isInteractionReady(String adCode) { return isAdAvailable(adCode, 0); }

    @Override public AdRequest loadFullScreen(String adCode, Listener l) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Full-screen requests use loadNativeAdByCode.
        SplashAdLoader loader = AdFactory.loadNativeAdByCode(params, activity);
        if (loader instanceof AdAware) ((AdAware) loader).setResultCallback(new AdRequestResult() {
            @Override public void onSuccess() { if (l != null) l.onSuccess(); }
            @Override public void onError(int code, String msg) { if (l != null) l.onError(code, msg); }
        });
        else { if (l != null) l.onError(500, Strings.decode(new byte[]{}, new byte[]{})); }
        return this;
    }

    @Override public boolean isFullScreenReady(String adCode) { return isAdAvailable(adCode, 4); }

    /**
     * It shares type 0 with isInteractionReady, so both checks give the same answer for the same
     * ad code.
     */
    @Override public boolean isSplashReady(String adCode) { return isAdAvailable(adCode, 0); }

    @Override public EcpmResult getAdInfo(int type, String adCode) {
        // A missing AdItem gives EcpmResult(false, null) without asking AdLoader.
        AdItem it = AdItemProvider.getAdItem(adCode, type);
        if (it == null) return new EcpmResult(false, null);
        String channelKey = it.getChannel();
        String adId = it.getAdId();
        // A null ad id is passed as an empty string, so AdLoader never receives null here.
        return AdLoader.getResult(channelKey, type, adId == null ? "" : adId);
    }

    /**
     * It returns false when no AdItem is set up for the code and type. Otherwise it asks AdLoader
     * with the item's channel and ad id, and a null id is sent as an empty string.
     */
    private boolean isAdAvailable(String adCode, int type) {
        AdItem it = AdItemProvider.getAdItem(adCode, type);
        if (it == null) return false;
        String channelKey = it.getChannel();
        String adId = it.getAdId();
        return AdLoader.hasValidAd(channelKey, type, adId == null ? "" : adId);
    }

}
