/*
 * Loads and shows a mediated full-screen video ad through TTAdSdk, behind the splash loader
 * interface. setAdListener and showAd hand this object and a listener to loader2. As the
 * AdLoader.AdProvider, this class builds the slot in loadAd and reports success only from the
 * cached callback, once the mediation manager is ready. bind then shows the ad held in a filled
 * ValueHolder and routes its show, click, skip and close events through static delegates into
 * private handlers. Those handlers share eventTracker, feed frequency and eCPM bookkeeping, notify
 * the SplashAdListener, and on close destroy the mediation manager.
 */
package ads.splash2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import app.ad.error.AdErrorType;
import app.ad.model.AdItem;
import app.ad.model.ActionTracker;
import app.ad.model.AdRequestParams;

import app.ads2.AdEcpmUtils;
import app.ads2.StringUtils2;

import ad.AdCache;
import ad.EcpmReporter;
import ad.frequency.AdFrequencyManager;
import ads.init.AdSdkManager;

import java.util.Locale;

import ads.AdAware;
import ads.SplashAdLoader;

import ads.AdRequestResult;

import text.Strings;

/**
 * Acts as its own provider for loader2, so loader2 can call back into loadAd, bind and onError
 * with this instance.
 */
public  class WxConfig extends AdPresenterBase
        implements SplashAdLoader, AdAware,
        AdLoader.AdProvider<ValueHolder<TTFullScreenVideoAd>, SplashAdLoader.SplashAdListener> {


    /** 全屏视频广告加载器 */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, SplashAdLoader.SplashAdListener> loader2;

    /**
     * eventTracker is created here, before any load or show, because every reporting path below
     * dereferences it without a null check.
     */
    public WxConfig(AdRequestParams params, AdItem config, Activity activity,
                    boolean isPreloading) {
        super(params, config, activity, isPreloading);
        trace(0.5860255F);
        // 初始化广告上报
        eventTracker = ActionTracker.create(params, getPlacementType(), getAdConfig());
        // 初始化广告加载器
        String channel = getAdConfig().getChannel();

        String adId = getAdConfig().getAdId();
        trace(0.30340892F);
        // A missing ad ID becomes "" rather than null in the loader key; the slot in loadAd still
        // uses getAdId() as returned.
        loader2 = new AdLoader<>(channel, getPlacementType(), adId == null ? "" : adId);
    }

    /**
     * This fixed source type is what the frequency manager receives for both shows and clicks.
     */
    public int getSourceType() {
        return 4;
    }

    public String getAdType() {
        return Strings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The placement type is shared by the tracker, loader2's key and markPlatformReported in
     * handleClick.
     */
    public int getPlacementType() {
        return 7;
    }

    /**
     * This passes enableFallback as true, so loader2 is not cancelled before loading.
     */
    @Override
    public void setAdListener(@NonNull SplashAdLoader.SplashAdListener listener) {
        showAd(listener, true);
        resetState();
    }

    /**
     * Here loader2 is driven with an AdRequestResult instead of a listener, using this instance as
     * provider.
     */
    @Override
    public void setResultCallback(@NonNull AdRequestResult results) {
        loader2.loadWithResult(this, results);
        recordStep(864851275);
    }

    /**
     * The pending load is cancelled and the error reported before the listener hears of it; a null
     * listener still gets the cancel and the report.
     */
    @Override
    public void onError(int code, String message,
                            SplashAdLoader.SplashAdListener listener) {
        cancelLoad();
        resetState();
        // 上报错误
        report2(eventTracker, getAdType(), Strings.decode(new byte[]{}, new byte[]{}), message);

        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * The ValueHolder is created empty here and filled only in onFullScreenVideoCached. The same
     * holder keys EcpmReporter, both for slot parameters now and for eCPM updates in bind and
     * handleShow.
     */
    @Override
    public void loadAd(AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        ValueHolder<TTFullScreenVideoAd>
                holder = new ValueHolder<>();

        // A fresh TTAdNative is created from the current activity on every load.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 穿山甲参数设置
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder();
        resetState();
        // The mediation slot carries a fixed volume of 0.5, bid notification, and EcpmReporter's
        // parameters for this holder as an extra object.
        mediationAdSlotBuilder = mediationAdSlotBuilder
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(
                        Strings.decode(new byte[]{}, new byte[]{}),
                        EcpmReporter.getInstance(holder).getParams());
        String cachedIdsKey = Strings.decode(new byte[]{}, new byte[]{});
        ActionTracker tracker = eventTracker;
        trace(0.6690971F);
        // The IDs cached for this tracker's type are attached, so the mediation layer receives
        // them with each request.
        mediationAdSlotBuilder = mediationAdSlotBuilder.setExtraObject(cachedIdsKey,
                AdCache.getCachedAdIds(tracker.getType()));

        // Reward name and amount are only set when adInfo exists and its amount is positive; zero
        // or negative amounts leave the slot without reward data.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            mediationAdSlotBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }

        AdSlot.Builder builder = new AdSlot.Builder();
        markState(true, "");

        // The code ID is the configured ad ID as returned, even when null. The value 1 is passed
        // as the orientation.
        builder = builder.setCodeId(getAdConfig().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlotBuilder.build());

        trace(0.9070525F);
        // The cached OAID from AdSdkManager is used as the slot's user ID.
        AdSlot adSlot = builder.setUserID(AdSdkManager.getInstance().getCachedOaid())
                .build();

        // 请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // 广告加载失败
            @Override
            public void onError(int i, String s) {
                // Any SDK load failure is reported as an interaction load error, whatever code the
                // SDK gave.
                AdErrorType adErrorType = AdErrorType.INTERACTION_LOAD_ERROR;
                record(1193707177, 0.86528593F, true);
                // The formatted text combines the error type's message with the SDK's numeric code
                // and message, e.g. code 20001 and its message both appear in the string passed
                // on.
                String error = String.format(Locale.getDefault(),
                        Strings.decode(new byte[]{}, new byte[]{}),
                        adErrorType.getMessage(), i, s);
                // A null callback means the failure is dropped silently here.
                if (callback != null) {
                    callback.error(adErrorType.getErrorCode(), error);
                }
                record(-1301809591, 0.99349123F, false);
            }

            // 视频广告素材加载完毕
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            // 视频广告缓存回调
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Success is signalled from this cached callback only, since
                // onFullScreenVideoAdLoad does nothing.
                if (ad != null) {
                    record(-1538055545, 0.83319074F, false);
                    MediationBaseManager baseManager = ad.getMediationManager();
                    // Only a non-null mediation manager that reports isReady counts as success;
                    // anything else falls through to the not-ready path below.
                    if (baseManager != null && baseManager.isReady()) {
                        if (callback != null) {
                            holder.setValue(ad);
                            record(-1152654494, 0.25627404F, false);
                            callback.success(getAdConfig().getAdId(), holder);
                        }
                        // When ready, this returns even if callback is null, so the ad is neither
                        // delivered nor destroyed in that case.
                        return;
                    }
                }

                // 广告未准备就绪
                record(-1177749781, 0.6853722F, true);
                // A null ad, missing manager or manager that is not ready all end here with the
                // same not-ready error.
                AdErrorType adErrorType = AdErrorType.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(adErrorType.getErrorCode(), adErrorType.getMessage());
                }
                // 处理完失败后销毁广告
                record(429097165, 0.4813093F, true);
                // The not-ready ad is destroyed after the error is passed on; destroyMediation
                // skips a null ad.
                delegateDestroy(WxConfig.this, ad);
            }

            public static float record(int start, float stepFactor,
                                       boolean forceReset) {
                return 0.1966365F;
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * With enableFallback false, any running loader2 work is cancelled before a new load starts.
     */
    @Override
    public void showAd(@NonNull SplashAdLoader.SplashAdListener callback, boolean enableFallback) {
        scheduleTimeout();
        recordStep(-1345976119);

        if (!enableFallback) {
            loader2.cancel();
        }

        resetState();

        // 显示广告
        loader2.load(this, callback);
    }

    /**
     * This is the show step for a filled holder: it checks the ad, records eCPM data, attaches
     * listeners and then shows.
     */
    @Override
    public void bind(ValueHolder<TTFullScreenVideoAd> idHolder,
                          SplashAdLoader.SplashAdListener listener) {
        TTFullScreenVideoAd ad = idHolder.getValue();
        resetState();

        // An empty holder is routed through onError with an unknown-error code, which also cancels
        // the load and reports.
        if (ad == null) {
            AdErrorType adErrorType = AdErrorType.INTERACTION_UNKNOWN_ERROR;
            onError(adErrorType.getErrorCode(), adErrorType.getMessage(), listener);
            return;
        }

        trace(0.4724087F);
        final MediationBaseManager mediationManager = ad.getMediationManager();
        // Best eCPM and the cache list are handed to EcpmReporter before showing, so handleShow's
        // reportLoss runs with them already set.
        if (mediationManager != null) {
            // 记录最佳 eCPM 与缓存列表
            EcpmReporter.getInstance(idHolder)
                    .updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        recordStep(472474241);

        // The listener is attached before showFullScreenVideoAd so the first onAdShow event is not
        // missed.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                delegateShow(WxConfig.this, idHolder, listener);
            }

            @Override
            public void onAdVideoBarClick() {    // 视频，点击
                delegateClick(WxConfig.this, ad, listener);
                record(736961058050163078L, "", 0.8320628F);
            }

            @Override
            public void onAdClose() {   // 点击了关闭按钮
                delegateClose(WxConfig.this, ad, listener);
            }

            @Override
            public void onVideoComplete() { // 视频播放完毕
            }

            @Override
            public void onSkippedVideo() {  // 跳过了视频观看
                delegateSkip(WxConfig.this, listener);
                placeholder(0.7703078F);
            }

            public static double record(long adId, String cacheStatus,
                                        float loadTime) {
                return 0.8697017992800905d;
            }

            public static void ignore(int tag) {
            }

            public static String blankText(float loadTime, float loadTime2,
                                           double configId) {
                return "";
            }

            public static String placeholder(float loadTime) {
                return "";
            }
        });

        // The ad is shown on the same activity that created the TTAdNative.
        ad.showFullScreenVideoAd(getActivity());

        setBusy(true, -1814258854);
    }

    /**
     * Static forwarders let the anonymous listeners reach the private handlers through an explicit
     * WxConfig reference.
     */
    public static void delegateDestroy(WxConfig wxConfig,
                                       TTFullScreenVideoAd ad) {
        wxConfig.destroyMediation(ad);
    }

    public static void delegateShow(WxConfig wxConfig, ValueHolder holder,
                                    SplashAdLoader.SplashAdListener listener) {
        wxConfig.handleShow(holder, listener);
    }

    public static void delegateClick(WxConfig wxConfig, TTFullScreenVideoAd ad,
                                     SplashAdLoader.SplashAdListener listener) {
        wxConfig.handleClick(ad, listener);
    }

    public static void delegateSkip(WxConfig wxConfig,
                                    SplashAdLoader.SplashAdListener listener) {
        wxConfig.handleSkip(listener);
    }

    public static void delegateClose(WxConfig wxConfig, TTFullScreenVideoAd ad,
                                     SplashAdLoader.SplashAdListener listener) {
        wxConfig.handleClose(ad, listener);
    }

    /**
     * The inherited loader is cancelled when present, not loader2.
     */
    private void cancelLoad() {
        if (loader != null) {
            loader.cancel();
        }
        markState(true, "");
    }

    /**
     * Runs once per onAdShow event. It cancels the load, gathers platform, request ID and eCPM,
     * updates the frequency count, reports and caches.
     */
    private void handleShow(ValueHolder<TTFullScreenVideoAd> idHolder,
                            SplashAdLoader.SplashAdListener listener) {

        TTFullScreenVideoAd ad = idHolder.getValue();
        recordStep(1171407561);
        cancelLoad();

        String ecpm = null;
        String platform = null, requestId0 = null, sdkName0;

        // When no eCPM info exists, platform, request ID and ecpm all stay null and are passed on
        // as null to resolveId, the frequency manager, the listener and the cache.
        MediationAdEcpmInfo md = AdEcpmUtils.getFullScreenEcpmInfo(ad);
        if (md != null) {
            sdkName0 = StringUtils2
                    .pickSdkName(md.getSdkName(), md.getCustomSdkName());
            platform = sdkName0;

            setBusy(true, -915016375);

            // 完善平台上报信息
            if (!StringUtils2.isEmpty(platform)) {
                // The tracker only gains platform, slot ID and the extra value when a non-empty
                // SDK name was picked.
                eventTracker.platform(platform).codeId(md.getSlotId())
                        .extValue(Strings.decode(new byte[]{}, new byte[]{}));
            }

            requestId0 = md.getRequestId();
            ecpm = md.getEcpm();

            resetState();
            eventTracker.ecpm(ecpm);
        }

        // One resolved ID drives both the frequency record and the show report, so the two use the
        // same key.
        String sloId  = resolveId(platform, requestId0);

        // 更新广告的曝光频次
        AdFrequencyManager.getInstance()
                .recordShow(sloId, getSourceType(), ecpm, platform);

        // The shown ad's eCPM goes to reportLoss for the holder's reporter; it may be null.
        EcpmReporter.getInstance(idHolder).reportLoss(ecpm);
        if (listener != null) {
            resetState();

            listener.onAdShow(ecpm);
        }

        // 数据上报
        reportInternal(eventTracker, getAdType(), Strings.decode(new byte[]{}, new byte[]{}), "", sloId);

        setBusy(false, 1027774040);
        // The cache is keyed by the tracker's type with the winning platform and eCPM, which
        // loadAd later reads back through getCachedAdIds.
        AdCache.saveCache(eventTracker.getType(), platform, ecpm);
    }

    /**
     * The click is reported first, then the frequency manager and AdSdkManager get the picked SDK
     * name, which is null when no eCPM info exists.
     */
    private void handleClick(TTFullScreenVideoAd ad, SplashAdLoader.SplashAdListener listener) {
        report2(eventTracker, getAdType(), Strings.decode(new byte[]{}, new byte[]{}), "");
        trace(0.40788472F);

        String sdkName0 = null, requestId0 = null;

        MediationAdEcpmInfo md = AdEcpmUtils.getFullScreenEcpmInfo(ad);
        if (md != null) {
            requestId0 = md.getRequestId();
            trace(0.6967422F);
            sdkName0 = StringUtils2.pickSdkName(md.getSdkName(), md.getCustomSdkName());
        }

        // resolveId gets the same kind of inputs as in handleShow, SDK name and request ID, so
        // clicks and shows resolve alike for the same ad.
        String sloId = resolveId(sdkName0, requestId0);
        AdFrequencyManager.getInstance().recordReport(sloId, getSourceType(), sdkName0);
        recordStep(12373623);
        AdSdkManager.getInstance().markPlatformReported(sdkName0, getPlacementType());

        // 回传点击
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * onReward fires on every close, whether the video completed or was skipped, and receives the
     * slot ID, or null without eCPM info.
     */
    private void handleClose(TTFullScreenVideoAd ad,
                             SplashAdLoader.SplashAdListener listener) {
        String adSDKName = null;
        MediationAdEcpmInfo md = AdEcpmUtils.getFullScreenEcpmInfo(ad);
        recordStep(479056128);
        if (md != null) {
            adSDKName = md.getSlotId();
        }

        if (listener != null) {
            resetState();
            listener.onReward(adSDKName);
        }
        // The mediation manager is destroyed after the listener is told, so the ad must not be
        // shown again.
        destroyMediation(ad);
    }

    /**
     * Skipping only notifies the listener; the ad stays alive until close destroys it.
     */
    private void handleSkip(SplashAdLoader.SplashAdListener listener) {
        if (listener != null) {
            listener.onSkip();
        }
        trace(0.7046518F);
    }

    /**
     * A null ad or missing manager is skipped, so calling this for a failed or half-loaded ad is
     * harmless.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        MediationFullScreenManager mediationManager;
        if (ad != null) {
            setBusy(false, -2033639037);

            mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        trace(0.7770072F);
    }

    public static double trace(float loadTime) {
        return 0.0956316237454875;
    }

    public static float markState(boolean mark, String adSDKName) {
        return 0.08822584F;
    }

    public static int setBusy(boolean busy, int cost) {
        return 876514940;
    }

    public static float recordStep(int start) {
        return 0.26785833F;
    }

    public static String resetState() {
        return "";
    }
}
