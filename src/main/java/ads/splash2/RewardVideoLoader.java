/*
 * Loads and shows a mediated rewarded video through the openadsdk SDK, then reports its lifecycle
 * events. show schedules a timeout and hands this object to loader5 as its provider; loadAd builds
 * the ad slot and fills a ValueHolder once the video is cached, and bind checks that the ad is
 * ready, attaches listeners and plays it. One listener is built for the first play (eventTracker
 * plus the caller's callback) and one for play-again (playAgainRequest plus the stored listener).
 * The shared showed flag decides which of the two trackers onError reports against.
 */
package ads.splash2;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import ad.AdCache;
import ad.AdReportHelper;
import ad.EcpmReporter;
import ad.frequency.AdFrequencyManager;
import ads.AdAware;
import ads.InterstitialAd;
import ads.init.AdSdkManager;
import app.ad.device.DeviceRegistrar;
import app.ad.error.AdErrorCode;
import app.ad.model.ActionTracker;
import app.ad.model.AdConfigBean;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ad.model.AppConfig;
import app.ads2.AdEcpmUtils;
import ads.AdManager2;
import app.ads2.OverlayLifecycleCallbacks;
import app.ads2.StringUtils2;

import codec.StringDecoder;

import ads.AdRequestResult;

import java.util.Locale;
import java.util.Map;

/**
 * 激励视频广告展示器
 */
public class RewardVideoLoader extends AdPresenterBase implements InterstitialAd, AdAware, AdLoader.AdProvider<ValueHolder<TTRewardVideoAd>, InterstitialAd.InterstitialListener> {

    /**
     * Set true by any onAdShow and cleared only by a first-play video error; onError reads it to
     * pick playAgainRequest instead of eventTracker.
     */
    private boolean showed;
    /**
     * Play-again callback read by bind when it builds the play-again listener, so it must be set
     * before bind runs; it may be null.
     */
    private InterstitialAd.InterstitialListener listener;
    /**
     * Created in bind only when the template setting matches, so it can stay null; each listener
     * checks it before use.
     */
    private OverlayLifecycleCallbacks loadingDialog;
    /**
     * Same request, type 4 and config as eventTracker, but flagged as play-again so its reports
     * are told apart.
     */
    private final ActionTracker playAgainRequest;
    private final AdLoader<ValueHolder<TTRewardVideoAd>, InterstitialAd.InterstitialListener> loader5;

    /**
     * A null ad id becomes an empty string, so loader5 always gets a non-null id.
     */
    public RewardVideoLoader(AdRequestParams item, AdItem value, Activity context) {
        super(item, value, context, true);
        this.eventTracker = ActionTracker.create(item, 4, getAdConfig());
        this.playAgainRequest = ActionTracker.create(item, 4, getAdConfig()).playAgain(true);

        String platform = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();

        // 初始化 loader
        this.loader5 = new AdLoader<>(platform, 4, adId == null ? "" : adId);
    }

    /**
     * The tracker picks where the events are reported and the callback where they are forwarded;
     * bind calls this twice for the same ad, once per play.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createRewardListener(ActionTracker tracker,
                                                                             ValueHolder<TTRewardVideoAd> ad,
                                                                             InterstitialAd.InterstitialListener callback) {
        TTRewardVideoAd data = ad.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set before anything else, so an error raised later in this show already reports
                // against playAgainRequest.
                showed = true;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardEcpmInfo(data);
                String platformCode = null;
                String platformId = null;
                String priceMoney = null;
                if (ecpmInfo != null) {
                    // When the picked name is blank, the tracker keeps its configured platform and
                    // code id.
                    platformCode = StringUtils2.pickSdkName(ecpmInfo.getSdkName(),ecpmInfo.getCustomSdkName());
                    if (!StringUtils2.isBlank(platformCode)) {
                        tracker.platform(platformCode).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    //设置竟价的rquestId
                    platformId = ecpmInfo.getRequestId();
                    // Both stay null when the SDK gives no ecpm info, and null is then passed to
                    // the loss report, the frequency record and the callback.
                    priceMoney = ecpmInfo.getEcpm();
                    tracker.ecpm(priceMoney);
                }
                // Built after the tracker may have taken the winning platform, so the params carry
                // that platform.
                Map<String, Object> params = AdReportHelper.buildParams(DeviceRegistrar.getInstance().getDeviceId(), tracker.getPlatform());
                tracker.collectInfo(params);
                EcpmReporter.getInstance(ad).reportLoss(priceMoney);
                // The same resolved id keys both the frequency record and the show report.
                String clientId = resolveId(platformCode, platformId);
                AdFrequencyManager.getInstance().recordShow(clientId,0,priceMoney, platformCode);
                // 上报浏览数据
                reportInternal(tracker,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", clientId);
                // 存入缓存
                AdCache.saveCache(tracker.getType(), platformCode, priceMoney);
                //记录当前已展示的广告平台
                AdManager2.setType(4);
                // The price may be null, as noted above.
                if (callback != null) callback.onAdShow(priceMoney);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onAdClose() {
                // Reports the close, then passes the winning slot id, or an empty string when
                // there is no ecpm info.
                report2(tracker,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardEcpmInfo(data);
                String trackId = "";
                if (ecpmInfo != null) {
                    trackId = ecpmInfo.getSlotId();
                }
                if (callback != null) callback.onAdClose(trackId);
                // The overlay is detached and the mediation manager destroyed, so this ad object
                // is not reused after it closes.
                if (loadingDialog != null) loadingDialog.detachQuietly();
                destroyMediationManager(data);
            }

            @Override
            public void onAdVideoBarClick() {
                // Reports the click, then records it for the winning platform in the frequency
                // manager and in the SDK manager before forwarding it.
                report2(tracker,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardEcpmInfo(data);
                String platformCode = null;
                String platformId = null;
                if(ecpmInfo != null){
                    platformId = ecpmInfo.getRequestId();
                    platformCode = StringUtils2.pickSdkName(ecpmInfo.getSdkName(),ecpmInfo.getCustomSdkName());
                }
                String clientId = resolveId(platformCode, platformId);
                AdFrequencyManager.getInstance().recordReport(clientId,0,platformCode);
                AdSdkManager.getInstance().markPlatformReported(platformCode, 4);
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {
                // The arguments are not used; the callback is only told that the reward arrived.
                if (callback != null) callback.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                // A skip dismisses the overlay, while a close detaches it.
                report2(tracker,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) callback.onSkippedVideo();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported, never forwarded to the callback.
                report2(tracker,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Only the first-play listener clears the flag, so after a play-again error it
                // stays true and onError reports against playAgainRequest.
                if (eventTracker == tracker) {
                    showed = false;
                }
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // onError also cancels the loader and forwards the code and message.
                onError(error.getErrorCode(), error.getMessage(), callback);
                if (loadingDialog != null) loadingDialog.refresh();
                destroyMediationManager(data);
            }

            // Left empty; the reward reaches the callback only through onRewardArrived.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }
        };
    }

    /**
     * Null-safe at both steps; called after a close or a video error.
     */
    private void destroyMediationManager(TTRewardVideoAd mAd) {
        if (mAd != null) {
            MediationRewardManager mediationManager = mAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    /**
     * Cancels the loader field when it is set; loader5 is cancelled only in show.
     */
    private void dismissAd() {
        if (loader != null) {
            loader.cancel();
        }
    }

    /**
     * The first error before any show reports on eventTracker; once showed is true, every later
     * error reports on playAgainRequest.
     */
    @Override
    public void onError(int code, String message, InterstitialAd.InterstitialListener callback) {
        // 根据逻辑存储的 eventTracker 判定上报对象
        report2(showed ? playAgainRequest : eventTracker,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        dismissAd();
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * Loading with a result report goes through loader5 with this object as the provider.
     */
    @Override
    public void setResultCallback(@NonNull AdRequestResult report) {
        loader5.loadWithResult(this,  report);
    }

    @Override
    public void bind(ValueHolder<TTRewardVideoAd> ad, InterstitialAd.InterstitialListener callback) {
        // Cancels the loader before the new ad is set up.
        dismissAd();
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig config = adConfig.getTemplate();
            // The overlay is built only when the template's reward-tips setting equals the decoded
            // string.
            if (config != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.getShowRewardVideoTips())) {
                //加载dialog
                loadingDialog = new OverlayLifecycleCallbacks(getActivity());
                loadingDialog.attach();
            }
        }
        // An empty holder ends in the unknown-error path; an ad whose manager is missing or not
        // ready ends in the not-ready path before any listener is attached.
        TTRewardVideoAd mAd = ad.getValue();
        if (mAd != null) {
            MediationBaseManager mediationManager = mAd.getMediationManager();
            //检查广告是否有效
            if (mediationManager == null || !mediationManager.isReady()) {
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_NOT_READY;
                onError(error.getErrorCode(), error.getMessage(), callback);
                return;
            }
            // 设置价格信息
            EcpmReporter.getInstance(ad).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
            // The first play pairs eventTracker with the caller's callback.
            mAd.setRewardAdInteractionListener(createRewardListener(eventTracker, ad, callback));
            // Play-again pairs playAgainRequest with the stored listener, whatever
            // setPlayAgainListener set last.
            mAd.setRewardPlayAgainInteractionListener(createRewardListener(playAgainRequest, ad, listener));
            mAd.showRewardVideoAd(getActivity());
        } else {
            AdErrorCode error = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            onError(error.getErrorCode(), error.getMessage(), callback);
        }
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // The holder is made first because EcpmReporter is keyed on it and its params go into the
        // slot; the same holder later gets the cached ad.
        final ValueHolder<TTRewardVideoAd> ad = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The video plays muted at zero volume without a SurfaceView, and bid notification is on.
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getCachedAdIds(eventTracker.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(ad).getParams())
                .setBidNotify(true)
                .setMuted(true) //激励视频自动播放时是否有声音.
                .setVolume(0f)
                .setUseSurfaceView(false);
        // The reward amount and name go into the slot only when the amount is positive; zero or
        // less leaves them unset.
        if (adInfo.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        // Orientation 0 maps to 1 and any other value to 2, for example 1 becomes 2.
        AdSlot nativeSlot = new AdSlot.Builder()
                .setCodeId(getAdConfig().getAdId())// 设置广告位ID
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getCachedOaid())
                .setMediationAdSlot(slotBuilder.build())
                .build();
        adNative.loadRewardVideoAd(nativeSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // The loader is cancelled even when there is no callback to notify.
                dismissAd();
                if (callback == null) return;
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                // The message is formatted with the error's own message, the SDK code and the SDK
                // message.
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                callback.error(error.getErrorCode(), errorMsg);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad_) {
                // Success is reported only from this variant, which carries the ad; the holder is
                // filled before success so the callback sees it.
                if (callback == null) return;
                ad.setValue(ad_);
                callback.success(getAdConfig().getAdId(), ad);
            }

            // Left empty; the ad reaches the callback only when it is cached.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }

        });
    }

    @Override
    public void setPlayAgainListener(InterstitialAd.InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The timeout is scheduled first; a new play cancels the pending loader5 work before loading,
     * while a play-again keeps it.
     */
    @Override
    public void show(@NonNull InterstitialAd.InterstitialListener callback, boolean isPlayAgain) {
        scheduleTimeout();
        if (!isPlayAgain) {
            loader5.cancel();
        }
        loader5.load(this, callback);
    }

    @Override
    public void show(@NonNull InterstitialAd.InterstitialListener callback) {
        // The one-argument form counts as play-again, so loader5 is not cancelled.
        this.show(callback, true);
    }
}
