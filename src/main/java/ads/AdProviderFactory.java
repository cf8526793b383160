/*
 * Declares one factory per ad format, each taking the host Activity and, for most, an
 * AdRequestParams describing the slot, and handing back a loader or ad object. Loaders among the
 * results, such as BannerAdLoader, RewardedAdLoader or FullScreenAdLoader, are where listeners get
 * attached and ads shown. Several formats come in two variants, such as rewarded and rewarded
 * video or banner and express banner, that share one return type, so a caller can handle either
 * with the same code.
 */
package ads;

import android.app.Activity;

import app.ad.model.AdRequestParams;

/**
 * 创建各类广告加载器
 */
public interface AdProviderFactory {

    public abstract AdLoader createAppOpenAd(AdRequestParams adInfo, Activity activity);

    SplashAdLoader createSplashLoader(AdRequestParams info, Activity activity);
    SplashAd createNativeExpressAd(AdRequestParams params, Activity act);

    public abstract AdRequest createInitializer(Activity act);

    /**
     *
     * @param act
     * @param sdkInfo
     * @param callback 初始化回调
     */
    public abstract void loadInitAd( Activity act, String sdkInfo, VideoCallback callback);

    public abstract RewardedAdLoader createRewardedAd( AdRequestParams adInfo , Activity activity);
    public abstract RewardedAdLoader createRewardedVideoAd( AdRequestParams adInfo , Activity activity);


    public abstract InterstitialAd createInterstitialVideoAd(AdRequestParams mediaAd, Activity act);

    public abstract InterstitialAd createInterstitialAd(AdRequestParams mediaInfo, Activity act);


    public abstract NativeAdLoader createNativeAd( AdRequestParams mediaAd, Activity act);

    public abstract FullScreenAdLoader createFullScreenAd( AdRequestParams mediaAd, Activity act );


    public abstract BannerAdLoader createBannerAd( AdRequestParams mediaAd, Activity act);

    public abstract BannerAdLoader createExpressBannerAd( AdRequestParams mediaAd, Activity act);


    /**
     * Unlike most factories here, this takes no AdRequestParams, only an area string and a tag.
     */
    public abstract WebAdView createFeedAd( Activity act, String unionArea, String tag);

    public abstract SplashAd createSplashAd( AdRequestParams mediaAd, String settingPath, Activity act);

    public abstract FullScreenAdLoader createFullScreenVideoAd( AdRequestParams mediaAd, Activity act);

}
