/*
 * Holds a static ad configuration JSON object and sends ad show and load requests to the
 * SdkManager video and native ad providers, picking an ad id from the caller's arguments by a type
 * code. getInstance reads the configuration through the lazy loader, which parses an app asset
 * into the static config before returning an instance. The is*Enabled checks return true when
 * AdManager marks the decoded id as ignored or when a boolean key in config is true. Each show
 * method displays its ad only when its own check is false. Because config is static, setConfig
 * changes the answers for every instance.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.popup.ApiRequest;

import app.util2.DecimalFormatUtils;
import app.util2.FileUtils;

import codec.StringDecoder;

import app.ads.AdListeners;

import app.config2.SdkManager;

import app.util2.LazyValue;

import vch.qqf.common.ad.AdManager;

public class AdConfig2 {

    /**
     * Stays null until setConfig runs with a parsed asset or a caller's object, and while it is
     * null every config key reads as false.
     */
    private static JSONObject config;

    public static JSONObject setConfig(JSONObject json){
        config = json;
        return config;
    }

    public interface Callback {
        void onComplete();
    }

    public static AdConfig2 getInstance() {
        return loader.getValue();
    }

    /**
     * create parses the asset into config and then builds the instance. If the content is empty,
     * config keeps its earlier value. If parsing throws JSONException, the stack trace is printed
     * and an instance is still returned with config unchanged.
     */
    private static LazyValue<AdConfig2> loader = new LazyValue<AdConfig2>() {
        @Override
        public AdConfig2 create() {
            try {
                String content = FileUtils.readAssetAsString(Utils.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(false, 0.80022514f, false);
                if (!TextUtils.isEmpty(content)) {
                    AdConfig2.setConfig(new JSONObject(content));
                }
                recordStep(true, 0.19871068f, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdConfig2();
        }

        private void recordStep(boolean flag, float randomRatio, boolean defaultFlag) {
        }
    };

    /**
     * Type -1 shows nothing, and type 2 plays fullVideoId through playVideo. Type 3 shows
     * interactionId, and every other value, for example 0 or 1, shows feedId.
     */
    public void showAdByType(Activity activity, int adType, String feedId, String fullVideoId, String interactionId) {
        switch (adType) {
            case -1:
                recordEvent(0.4353300440591036, false, "");
                break;
            case 2:
                SdkManager.getVideoAdProvider().playVideo(activity, fullVideoId);
                break;
            case 3:
                recordEvent(0.9089546115865529, false, "");
                SdkManager.getVideoAdProvider().showVideo(activity, interactionId);
                break;
            default:
                SdkManager.getVideoAdProvider().showVideo(activity, feedId);
                break;
        }
        recordEvent(0.9536558906697726, false, "");
    }

    // 加载广告
    public void loadAdWithCallback(Activity activity, int adType, String feedId, String fullVideoId, String interactionId, boolean isSplash, Callback callback,
                                   AdListeners.ActionListener listener,
                                   AdListeners.EventListener handler) {
        // The callback only runs for type -1, so callers using types 2, 3 or others get their
        // result through listener or handler instead. Type 3 alone takes handler, and isSplash is
        // passed to setAutoLoad on every request.
        switch (adType) {
            case -1:
                recordEvent(0.09004758298094095, true, "");
                if (callback != null) {
                    callback.onComplete();
                }
                break;
            case 2:
                SdkManager.getNativeAdProvider().showNativeAd(new ApiRequest(activity, fullVideoId).setAutoLoad(isSplash),
                        listener);
                break;
            case 3:
                SdkManager.getNativeAdProvider().setAdListener(new ApiRequest(activity, interactionId).setAutoLoad(isSplash), handler);
                recordEvent(0.8501292952588453, true, "");
                break;
            default:
                SdkManager.getNativeAdProvider().renderNativeAd(new ApiRequest(activity, feedId).setAutoLoad(isSplash),
                        listener);
                break;
        }
        recordEvent(0.07862383887388302, false, "");
    }

    public void loadAd(Activity activity, int adType, String feedId, String fullVideoId, String interactionId, Callback callback,
                                   AdListeners.ActionListener listener,
                                   AdListeners.EventListener handler) {
        // Always passes true as isSplash, so every request made through this entry point has
        // auto-load set.
        loadAdWithCallback(activity, adType, feedId, fullVideoId, interactionId,true, callback, listener, handler);
    }

    public void showInterstitialAd(Activity activity, String splashId, String feedId) {
        // The choice happens in the config callback. A null result or a false decoded flag picks
        // splashId, and only a true flag picks feedId. The recordEvent call after it may run
        // before this callback does.
        SdkManager.getConfigProvider().requestConfig(param -> {
            if (param != null && param.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordEvent(0.2788023539558796, false, "");
                SdkManager.getVideoAdProvider().showVideo(activity, feedId);
            } else {
                SdkManager.getVideoAdProvider().showVideo(activity, splashId);
            }
        });
        recordEvent(0.7931442792751063, false, "");
    }

    public void showSplashAd(Activity activity) {
        // Runs only when isSplashEnabled is false, and then uses the interstitial path with two
        // decoded ids.
        if (!this.isSplashEnabled()) {
            showInterstitialAd(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordEvent(0.6356494462365226, true, "");
    }

    public void showBannerAd(Activity activity) {
        // The banner video is shown only when shouldShowAd returns false, that is when ads are not
        // ignored and neither the decoded key checked here nor the one in isAdDisabled is true.
        if (!this.shouldShowAd()) {
            SdkManager.getVideoAdProvider().showVideo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordEvent(0.4283557276895622, true, "");
    }

    public boolean shouldShowAd() {
        return this.isAdDisabled() || this.isConfigEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void showRewardAd(Activity activity) {
        if (!this.isRewardEnabled()) {
            recordEvent(0.9691318287587932, false, "");
            SdkManager.getVideoAdProvider().showVideo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isRewardEnabled() {
        return this.isAdDisabled() || this.isConfigEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isBannerEnabled() {
        return this.isAdDisabled() || this.isConfigEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true outright when AdManager ignores the decoded id. Otherwise the result is the
     * decoded config key, so every check built on this method also turns true when that key is
     * set.
     */
    public boolean isAdDisabled() {
        boolean ignored = AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!ignored) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(0.7251477828094054, false, "");
            return this.isConfigEnabled(key);
        }
        return true;
    }

   public void showCheckAd(Activity activity) {
        // Two conditions must hold: the interstitial check must be false and the payment provider
        // must be enabled. The config id is an integer read from the activity's metadata under a
        // decoded name.
        if (!this.isInterstitialEnabled() && SdkManager.getPaymentProvider().isEnabled()) {
            recordEvent(0.5820003681664108, false, "");
            SdkManager.getConfigProvider().fetchConfigById(
                    DecimalFormatUtils.getMetaInt(activity, StringDecoder.decode(new byte[]{}, new byte[]{})), s -> {
                // Any other returned string, including null, shows the video, since equals(null)
                // is false.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                    SdkManager.getVideoAdProvider().showVideo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordEvent(0.8714886683444596, false, "");
            });
        }
        recordEvent(0.6971662760508156, false, "");
    }

    public boolean isInterstitialEnabled() {
        return this.isAdDisabled() || this.isConfigEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean isConfigEnabled(String key) {
        // optBoolean yields false for a missing key, so absent settings count as off.
        return config != null && config.optBoolean(key);
    }

    public boolean isSplashEnabled() {
        return this.isAdDisabled() || this.isConfigEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isFeedEnabled() {
        return this.isAdDisabled() || this.isConfigEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean recordEvent(double threshold, boolean guard, String adId) {
        return false;
    }
}
