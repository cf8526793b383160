/*
 * Fits the AnyThink ATInterstitial SDK into the app's rewarded-ad loader contract, so
 * interstitials can be requested and shown like rewarded ads. Requests go to the AdLoader in
 * loader4, with this adapter as its AdProvider. loadAd builds and loads an ATInterstitial and
 * reports the outcome through a LoadCallback, while bind shows an instance that is ready. The show
 * listener writes eCPM and placement data into the shared ActionTracker, counts shows and clicks
 * in AdFrequencyManager, and forwards events to the RewardedAdListener. Load failures use code
 * 12300 and show failures use 12500.
 */
package ads.splash2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.frequency.AdFrequencyManager;
import ads.AdRequestResult;
import ads.AdAware;
import ads.RewardedAdLoader;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import ads.AdManager2;
import app.ads2.Logger;
import app.ads2.StringUtils2;
import Strings.StringDecoder;

/**
 * 插页广告实现类
 * 继承自 AdPresenterBase，基于 ATInterstitial 加载和展示插页广告
 */
public class InterstitialAdapter extends AdPresenterBase implements RewardedAdLoader, AdAware, AdLoader.AdProvider<ATInterstitial, RewardedAdLoader.RewardedAdListener> {
    /**
     * Replaced by each loadAd call; onInterstitialAdLoaded reads this field, not a captured local,
     * to check readiness.
     */
    public ATInterstitial interstitialAd;
    /**
     * Built once in the constructor and shared by setResultCallback and showAd2, so both request
     * paths go through the same loader.
     */
    private AdLoader loader4;

    /**
     * Builds the ActionTracker with format code 5 and the ad config, then keys loader4 by channel,
     * format 5 and ad id.
     */
    public InterstitialAdapter(AdRequestParams adRequestParams, AdItem adItem, Activity activity) {
        super(adRequestParams, adItem, activity, true);

        trackEvent("", "", "");
        eventTracker = ActionTracker.create(adRequestParams, 5, getAdConfig());
        String advertiserId = getAdConfig().getChannel();
        String codeId = getAdConfig().getAdId();

        setLoading(false);

        // A null ad id becomes an empty string, so the loader never receives null.
        loader4 = new AdLoader<>(advertiserId, 5, codeId == null ? "" : codeId);
    }

    /**
     * Returns early for null info. Otherwise it fills in the tracker only when the tracker's
     * platform matches the decoded value. The tracker then gets the normalized network firm id as
     * platform (skipped if empty), the network placement id as code id, and the eCPM as a string
     * (1.5 gives "1.5").
     */
    private void reportEcpm(ATAdInfo adExtra) {

        if (adExtra == null) {
            setLoading(false);
            return;
        }
        if (eventTracker != null && Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTracker.getPlatform())) {
            String gdtPosition = StringUtils2.normalize(adExtra.getNetworkFirmId());
            if (!StringUtils2.isEmpty(gdtPosition)) {
                setLoading(true);
                eventTracker.platform(gdtPosition);
            }
            String s = String.valueOf(adExtra.getEcpm());
            ActionTracker tracker = eventTracker.codeId(adExtra.getNetworkPlacementId());
            isActive();
            tracker.ecpm(s)
                    .extValue(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so the anonymous listeners can reach the private reportEcpm.
     */
    public static void updateEcpm(InterstitialAdapter adapter, ATAdInfo adExtra) {
        adapter.reportEcpm(adExtra);
    }

    /**
     * The listener may be null; every callback that uses it checks first.
     */
    private ATInterstitialExListener createAdListener(final RewardedAdLoader.RewardedAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError aDSuyiError) {
                // The message combines the SDK error code with its full error info.
                String message = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        aDSuyiError.getCode(), aDSuyiError.getFullErrorInfo());
                isBlocked(0.12228459F, 0.47495228F, 0.6602907F, 0.99144524F);
                Logger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Goes through onError, which reports, cancels the base loader and notifies the
                // listener.
                onError(12500, message, listener);
                isBlocked(0.42785823F, 0.03739196F, 0.09862596F, 0.25206566F);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // The eCPM and placement are written into the tracker before the click is
                // reported, so the click report carries them.
                updateEcpm(InterstitialAdapter.this, aTAdInfo);
                report2(eventTracker, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String strategy = aTAdInfo.getShowId();
                int formatValue = 1;
                computeRatio(0.18366957358209823, "");
                String channel = StringUtils2.normalize(aTAdInfo.getNetworkFirmId());
                // The key comes from the normalized network firm id and the show id, the same way
                // as in onInterstitialAdShow, so clicks and shows of one impression share a key.
                String cacheKey = resolveId(channel, strategy);
                // Counts exactly one click per callback.
                AdFrequencyManager.getInstance().recordReport(cacheKey, formatValue, channel);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                // A close is forwarded as onReward with the configured ad id, so closing the
                // interstitial is what grants the reward.
                if (listener != null) {
                    recordEvent();
                    listener.onReward(getAdConfig().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError aDSuyiError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {

                String strategy = aTAdInfo.getShowId();
                // The eCPM is kept as a string, used both as the frequency record value and for
                // the scaled value sent to the listener.
                String eventKey = String.valueOf(aTAdInfo.getEcpm());
                int exposureCount = 1;
                logStep(1616361391);

                String channel = StringUtils2.normalize(aTAdInfo.getNetworkFirmId());

                updateEcpm(InterstitialAdapter.this, aTAdInfo);
                String cacheKey = resolveId(channel, strategy);
                // Records one exposure under the impression key, with the eCPM string.
                AdFrequencyManager.getInstance().recordShow(cacheKey, exposureCount, eventKey, channel);
                recordEvent();
                reportInternal(eventTracker, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", cacheKey);
                AdManager2.configure(5);
                computeRatio(0.2717169504015762, "");
                if (listener != null) {
                    // 广告展示，回传 eCPM（乘以 100）
                    String eCPM;
                    try {
                        logStep(670370562);
                        // Scales the eCPM by 100, so "12.5" becomes "1250.0"; if parsing fails,
                        // the listener gets "0.0".
                        double formatValue = Double.parseDouble(eventKey) * 100;
                        eCPM = String.valueOf(formatValue);
                        isBlocked(0.7014364F, 0.30476803F, 0.5604277F, 0.3686723F);
                    } catch (Exception e) {
                        eCPM = String.valueOf(0.0d);
                    }
                    listener.onAdShow(eCPM);
                }
                isBlocked(0.8552336F, 0.1284818F, 0.3207668F, 0.5145427F);
            }

            // logStep has an empty body, and computeRatio and isBlocked return fixed constants
            // that callers ignore, so these calls do not change the callback flow.
            public static void logStep(int step) {

            }

            ;

            public static float computeRatio(double input, String prefix) {
                return 0.04393363F;
            };

            public static boolean isBlocked(float timeout, float minDelay, float maxDelay, float baseDelay) {
                return false;
            }

            ;

            public static void recordEvent() {
            }

            ;

        };
    }

    /**
     * Cancels the base class's loader when it is set; loader4 is not touched here.
     */
    private void destroyAd() {
        if (loader != null) {
            isActive();
            loader.cancel();
        }
    }

    /**
     * Static bridge used by the load listener to reach the private destroyAd.
     */
    public static void destroyAdFor(InterstitialAdapter adapter) {
        adapter.destroyAd();
    }

    /**
     * Cancels any pending base-loader work first, then attaches the show listener and shows only
     * when the SDK reports the ad ready; otherwise it fails with 12500.
     */
    @Override
    public void bind(ATInterstitial adItem, RewardedAdLoader.RewardedAdListener listener) {

        destroyAd();

        // 加载成功，展示
        isActive();
        if (adItem != null && adItem.isAdReady()) {
            adItem.setAdListener(createAdListener(listener));
            adItem.show(getActivity());
        } else {
            // 没有广告数据，加载失败
            trackEvent("", "", "");
            onError(12500, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Returns a constant that every caller discards.
     */
    public static float trackEvent(String pageId, String tabId, String modelKey) {
        return 0.22131181F;
    };


    /**
     * 请求广告，交由加载器处理
     */
    @Override
    public void setResultCallback(@NonNull AdRequestResult result) {

        // Hands the request and its result callback to loader4; setLoading has an empty body, so
        // the following call changes no state.
        loader4.loadWithResult(this, result);

        setLoading(true);
    }

    @Override
    public void setAdListener2(RewardedAdLoader.RewardedAdListener listener) {
        // Starts a non-preload load, which cancels loader4's pending work first.
        showAd2(listener, false);
        setLoading(false);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<ATInterstitial> callback) {

        // A fresh SDK instance is created on each call, so a previous instance is no longer
        // referenced here.
        interstitialAd = new ATInterstitial(getActivity(), getAdConfig().getAdId());

        isActive();
        // The listener is attached before load() so the load outcome reaches the callback.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError aDSuyiError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError aDSuyiError) {
                // Cancels the base loader, then reports code 12300 with the formatted SDK error
                // code and info.
                destroyAdFor(InterstitialAdapter.this);
                pauseStep(0.3111360335765013d, -1080891086);
                if (callback != null) {
                    String message = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), aDSuyiError.getCode(), aDSuyiError.getFullErrorInfo());
                    callback.error(12300, message);

                }
                pauseStep(0.33772758723333185d, 1160539060);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // 插页广告加载完成
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    if (callback != null) {
                        formatText(0.015570879F, 1613910866, -1885177266);
                        callback.error(12300, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    // 加载成功，回调
                    if (callback != null) {
                        buildKey(5999273716551711694L, 0.680997F, 0.9838587461953402d, true);
                        callback.success(getAdConfig().getAdId(), interstitialAd);
                    }

                }
                buildKey(6680066752769702846L, 0.5044366F, 0.21129301965613356d, false);
            }

            // These helpers return fixed values and their results are discarded.
            public static String buildKey(long id, float speed, double radius, boolean enabled) {
                return "";
            }

            public static float scaleValue(long id, int factor, int offset) {
                return 0.056235313F;
            }

            ;

            public static boolean checkState(long id, float speed, boolean enabled, int threshold) {
                return true;
            }

            ;

            public static void pauseStep(double duration, int delay) {
            }

            ;

            public static String formatText(float input, int length, int position) {
                return "";
            }

            ;

        });

        isActive();
        interstitialAd.load();
    }

    /**
     * The listener always receives 12500, whatever errorCode was passed; errorMsg goes both to the
     * tracker report and to the listener.
     */
    @Override
    public void onError(int errorCode, String errorMsg, RewardedAdLoader.RewardedAdListener listener) {
        report2(eventTracker, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        destroyAd();
        setLoading(true);
        if (listener != null) {
            listener.onError(12500, errorMsg);
        }
        isActive();
    }

    @Override
    public void showAd2(RewardedAdLoader.RewardedAdListener listener, boolean preload) {
        // With preload false, loader4 is cancelled before the new load, so the new request
        // replaces any pending one.
        scheduleTimeout();
        trackEvent("", "", "");
        if (!preload) {
            loader4.cancel();
        }
        trackEvent("", "", "");
        loader4.load(this, listener);
    }

    /**
     * setLoading has an empty body and isActive always returns true, so calls to them have no
     * effect on the adapter's state.
     */
    public static void setLoading(boolean state) {

    }

    ;

    public static boolean isActive() {
        return true;
    }

}
