/*
 * Turns each ad-creation request from the provider interface into a call on a static AdFactory
 * method, passing the caller's parameters and activity straight through. The AdFactory method each
 * one calls often has a name unlike the interface method's, so only these bodies fix which loader
 * a caller gets. Two methods set a param value of 1 on the caller's own params object before
 * delegating. loadInitAd works differently: it builds its own request, gets a rewarded loader from
 * AdManager2 and relays that loader's events to a VideoCallback.
 */
package ads.splash2;

import android.app.Activity;

import app.ad.model.AdRequestParams;

import ad.AdFactory;

import ads.AdManager2;
import ads.AdRequest;
import ads.BannerAdLoader;
import ads.AdLoader;
import ads.WebAdView;
import ads.FullScreenAdLoader;
import ads.InterstitialAd;
import ads.NativeAdLoader;
import ads.RewardedAdLoader;
import ads.SplashAd;
import ads.SplashAdLoader;
import ads.VideoCallback;
import app.ads2.StringUtils2;
import text.Strings;
import app.tracking.DeviceInfo;

/**
 * AdProviderFactory 的实现，委托给 AdFactory。
 */
public class AdFactoryImpl implements ads.AdProviderFactory {

    @Override public BannerAdLoader createBannerAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadFeedAd(params, activity);
    }

    @Override public BannerAdLoader createExpressBannerAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadDrawAdDefault(params, activity);
    }

    @Override public RewardedAdLoader createRewardedVideoAd(AdRequestParams params, Activity activity) {
        // This changes the caller's params object itself, so any later request that reuses the
        // same object still carries param 1.
        params.setParam(1);
        return AdFactory.loadBannerAd(params, activity);
    }

    @Override public AdLoader createAppOpenAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadBrandAd(params, activity);
    }

    public BannerAdLoader createDrawAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadDrawFeed(params, activity);
    }

    @Override public SplashAdLoader createSplashLoader(AdRequestParams params, Activity activity) {
        return AdFactory.loadNativeAdByCode(params, activity);
    }

    @Override public FullScreenAdLoader createFullScreenVideoAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadSplashAd(params, activity);
    }

    @Override public WebAdView createFeedAd(Activity activity, String url, String content) {
        return AdFactory.createWebAdView(activity, url, content);
    }

    @Override public SplashAd createSplashAd(AdRequestParams params, String posId, Activity activity) {
        // As in createRewardedVideoAd, param 1 is written into the caller's object before the
        // posId-specific load.
        params.setParam(1);
        return AdFactory.loadRewardVideoAd(params, posId, activity);
    }

    @Override public SplashAd createNativeExpressAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadFullVideoAd(params, activity);
    }

    @Override public FullScreenAdLoader createFullScreenAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadInterstitialAd(params, activity);
    }

    /**
     * Nothing is returned and show is not called here; the loader lives only through the listener
     * registered below.
     */
    @Override public void loadInitAd(Activity activity, String adCode, final VideoCallback callback) {
        // An empty ad code is passed to the builder as null rather than as an empty string.
        String aid = StringUtils2.isEmpty(adCode) ? null : adCode;
        String override = Strings.decode(new byte[]{}, new byte[]{});
        String uid = DeviceInfo.getUserId();
        // The decoded override is used only when DeviceInfo gives back an empty user id; a real
        // device user id always wins.
        if (StringUtils2.isEmpty(uid)) uid = override;

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(aid)
                .adViewAcceptedSize(1080, 1920)
                .userId(uid)
                .build();
        // This loader comes from the AdManager2 singleton, not from AdFactory like every other
        // method in this class.
        RewardedAdLoader ad = AdManager2.getInstance().createRewardFullVideoAd(params, activity);
        // Show maps to onVideoShow, and both close and skip map to onVideoClose, so the callback
        // cannot tell them apart. onError maps to onVideoError, while onVideoFailed and the
        // reward, click and install events are dropped.
        ad.setRewardListener(new RewardedAdLoader.RewardListener() {
            @Override public void onAdShow(String extra) { callback.onVideoShow(); }
            @Override public void onAdClose(String extra) { callback.onVideoClose(); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { callback.onVideoClose(); }
            @Override public void onError(int code, String msg) { callback.onVideoError(); }
            @Override public void onDownloadFinished() { }
            @Override public void onInstalled() { }
            @Override public void onVideoFailed(int code, String msg) { }
            @Override public void onRewardVerify() { }
        });
    }

    @Override public NativeAdLoader createNativeAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadNativeAd(params, activity);
    }

    @Override public InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadRewardAd(params, activity);
    }

    @Override public InterstitialAd createInterstitialVideoAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadInterstitialVideoAd(params, activity);
    }

    /**
     * The AdFactory result is handed back as the AdRequest, with no parameters built here.
     */
    @Override public AdRequest createInitializer(Activity activity) {
        return AdFactory.createNativeExpressAd(activity);
    }

    @Override public RewardedAdLoader createRewardedAd(AdRequestParams params, Activity activity) {
        return AdFactory.loadBannerAdByCode(params, activity);
    }
}
