/*
 * Loads a splash ad through the mediation SDK, then binds it and shows it in a host container.
 * show records an event, makes the container visible and hands this adapter to adLoader as its
 * provider. loadAd builds an AdSlot with extra objects, an optional fallback request and a 3500
 * timeout, and it delivers the ad in a ValueHolder only after rendering succeeds. bind stores the
 * ad, saves its ecpm and installs show, click and close listeners that report events and forward
 * them to the AdListener. It then posts showSplash on the container. The container, splashAd,
 * errorReported and shown fields carry state across these steps.
 */
package ads.splash2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import adsdk.core.data.model.error.SplashError;
import app.ad.model.AdConfigBean;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import ads.AdRequestResult;
import app.ad.model.ActionTracker;

import ad.AdCache;
import ad.EcpmReporter;
import adreport.ViewInfoCollector;
import ad.frequency.AdFrequencyManager;
import ads.AdAware;
import ads.SplashAd;
import ads.init.AdSdkManager;
import app.ads2.AdEcpmUtils;
import app.ads2.AdItemProvider;
import util.DensityUtils;
import app.ads2.StringUtils2;

import java.util.Locale;
import java.util.Map;

import codec.StringDecoder;

/**
 * Each adapter keeps its own flags, so error reporting and show handling each happen at most once
 * per instance, and neither flag is ever reset.
 */
public class SplashAdAdapter extends AdPresenterBase implements SplashAd, AdAware, AdLoader.AdProvider<ValueHolder<CSJSplashAd>, SplashAd.AdListener> {

    private final AdLoader<ValueHolder<CSJSplashAd>, AdListener> adLoader;
    private CSJSplashAd splashAd;
    /**
     * Set by show and read by bind and showSplash; it stays null until show runs.
     */
    private ViewGroup container;
    /**
     * Set by the first load or render failure, so any later failure from this adapter is dropped.
     */
    private boolean errorReported;
    /**
     * Guards onSplashAdShow, so exposure reporting, caching and ecpm loss reporting run once even
     * if the SDK fires the show callback again.
     */
    private boolean shown;

    public SplashAdAdapter(@NonNull AdRequestParams config, @NonNull AdItem item, @NonNull Activity activity) {
        super(config, item, activity, false);
        eventTracker = ActionTracker.create(config, 1, getAdConfig());
        // A null ad id is replaced with an empty string before it reaches AdLoader.
        adLoader = new AdLoader<>(getAdConfig().getChannel(), 1, getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull AdListener callback, boolean preload) {
        // Records a decoded event with empty extra text before any loading starts.
        report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // 容器可见
        container = adContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        // With preload false, cancel runs before load. With preload true, adLoader is used without
        // cancelling first.
        if (!preload) {
            adLoader.cancel();
        }
        adLoader.load(this, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdListener callback) {
        // The two-argument form is the non-preload path.
        show(container, callback, false);
    }

    /**
     * 展示广告
     */
    private void showSplash(AdListener adCallback) {
        // Both the window visibility and the container's own visibility must be VISIBLE. If either
        // is not, SPLASH_CONTAINER_INVISIBLE is reported instead of showing the ad. Because
        // container is dereferenced here, this relies on bind having checked it for null.
        boolean visible = container.getWindowVisibility() == View.VISIBLE;
        visible = visible && container.getVisibility() == View.VISIBLE;

        if (visible) {
            View view = splashAd.getSplashView();
            if (view != null) {
                // addView throws if the child already has a parent, so the splash view is first
                // detached from any earlier ViewGroup. The container is then emptied so the splash
                // view is its only child. A null view adds nothing and reports no error.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                container.removeAllViews();
                container.addView(view);
            }
        } else {
            SplashError error = SplashError.SPLASH_CONTAINER_INVISIBLE;
            onError(error.getErrorCode(), error.getMessage(), adCallback);
        }
    }

    @Override
    public void loadAd(final AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        final ValueHolder<CSJSplashAd> holder = new ValueHolder<>();

        // A configured size of 0 means unset and falls back to the screen size. For example,
        // adWidth 0 on a 1080-pixel-wide screen gives 1080.
        int width = adInfo.getAdWidth() == 0 ? DensityUtils.screenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DensityUtils.screenHeight(getActivity()) : adInfo.getAdHeight();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder().setMuted(false).setVolume(1);

        // EcpmReporter.getInstance is called with this same holder here and in bind.
        mediationAdSlotBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                EcpmReporter.getInstance(holder).getParams());

        // Passes the cached ad ids for this tracker's type as a second extra object.
        mediationAdSlotBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getCachedAdIds(eventTracker.getType()));

        mediationAdSlotBuilder.setBidNotify(true);

        // 兜底广告位
        String appId = AdItemProvider.getChannelExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A fallback code is used only when the config exists, isForceWaterfall is not 1, and
        // csj_unEnable is non-null. A null config means no fallback.
        String bottomCode = null;
        AdConfigBean.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null && configModel.getIsForceWaterfall() != 1) {
            AdConfigBean.UnitedEnable unitedEnable = configModel.getCsj_unEnable();
            if (unitedEnable != null) {
                bottomCode = unitedEnable.getSplashBottomCode();
            }
        }
        // The fallback request is attached only when both appId and bottomCode are non-empty.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(bottomCode)) {
            MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bottomCode, appId, null) {
            };
            mediationAdSlotBuilder.setMediationSplashRequestInfo(mediationSplashRequestInfo);
        }

        mediationAdSlotBuilder.setSplashShakeButton(adInfo.isSplashShakeBtn());

        AdSlot adSlot = new AdSlot.Builder().setCodeId(getAdConfig().getAdId()).
                setImageAcceptedSize(width, height).setUserID(AdSdkManager.getInstance().getCachedOaid()).setMediationAdSlot(mediationAdSlotBuilder.build()).build();
        // 3500 is passed as the load timeout argument of loadSplashAd.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Load success alone does nothing. The ad reaches the callback only on render success,
            // so an ad that loads but fails to render is never delivered.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                reportError(SplashError.SPLASH_LOAD_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                reportError(SplashError.SPLASH_RENDER_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null callback, the rendered ad is dropped and the holder stays empty.
                if (callback != null) {
                    holder.setValue(ad);
                    callback.success(getAdConfig().getAdId(), holder);
                }
            }
        }, 3500);
    }

    /**
     * 将与平台无关的错误统一后，给外部
     */
    private void reportError(SplashError error, CSJAdError csjAdError, AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        // If a load failure is followed by a render failure, only the first one reaches the
        // callback.
        if (errorReported) {
            return;
        }
        errorReported = true;

        // The message is built from a decoded format pattern filled with the unified error
        // message, then the SDK error code and message.
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                error.getMessage(), csjAdError.getCode(), csjAdError.getMsg());

        if (callback != null) {
            callback.error(error.getErrorCode(), message);
        }
    }

    @Override
    public void setResultCallback(@NonNull AdRequestResult requestResult) {
        // Delegates to adLoader with this adapter as the provider and the given result object.
        adLoader.loadWithResult(this, requestResult);
    }

    @Override
    public void destroy() {
        // Releases the mediation manager only when an ad has been bound. Before bind, destroy does
        // nothing.
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    @Override
    public void onError(int code, String msg, AdListener callback) {
        // Records a decoded event carrying msg, then forwards code and msg to a non-null callback.
        report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void bind(ValueHolder<CSJSplashAd> holder, final AdListener callback) {
        // An empty holder reports SPLASH_UNKNOWN_ERROR and returns before any listener is
        // installed.
        splashAd = holder.getValue();

        if (splashAd == null) {
            SplashError error = SplashError.SPLASH_UNKNOWN_ERROR;
            onError(error.getErrorCode(), error.getMessage(), callback);
            return;
        }

        // 保存Ecpm
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            // The best ecpm and the cache list are saved before the listener is attached and
            // before the container check.
            EcpmReporter.getInstance(holder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (shown) {
                    return;
                }
                shown = true;

                // 曝光
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpmInfo(ad);
                String platform = null;
                String codeId = null;
                String price = null;
                String reqId = null;
                if (ecpmInfo != null) {
                    platform = StringUtils2.pickSdkName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    codeId = ecpmInfo.getSlotId();
                    // 有平台名时记录实际展示的平台和代码位
                    if (!StringUtils2.isBlank(platform)) {
                        eventTracker.platform(platform).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    reqId = ecpmInfo.getRequestId();
                    price = ecpmInfo.getEcpm();
                    eventTracker.ecpm(price);
                }

                // One report id, derived from platform and request id, is shared by the frequency
                // record and the internal report.
                String reportId = resolveId(platform, reqId);
                // Reads the tracker's platform, which is either the value just set or the one it
                // already held.
                Map<String, Object> info = ViewInfoCollector.collect(ad.getSplashView(), eventTracker.getPlatform());
                eventTracker.collectInfo(info);
                AdFrequencyManager.getInstance().recordShow(reportId, 3, price, platform);
                reportInternal(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportId);

                // When no ecpm info was available, platform and price are null here.
                AdCache.saveCache(eventTracker.getType(), platform, price);

                // ecpm上报
                EcpmReporter.getInstance(holder).reportLoss(price);

                if (callback != null) {
                    callback.onAdShow(codeId, price);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // Clicks have no once-only guard, so every click is recorded and forwarded.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpmInfo(ad);
                String reqId = null;
                String platform = null;
                if (ecpmInfo != null) {
                    reqId = ecpmInfo.getRequestId();
                    platform = StringUtils2.pickSdkName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                // 点击
                String reportId = resolveId(platform, reqId);
                AdFrequencyManager.getInstance().recordReport(reportId, 3, platform);
                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Marks the clicked platform with 1 after the click event is reported.
                AdSdkManager.getInstance().markPlatformReported(platform, 1);

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });

        // This check comes after the listener is attached, so a missing container reports an error
        // but leaves the listener on the ad.
        if (container == null) {
            SplashError error = SplashError.SPLASH_CONTAINER_INVISIBLE;
            onError(error.getErrorCode(), error.getMessage(), callback);
            return;
        }
        // 等容器布局后再展示
        container.post(() -> {
            showSplash(callback);
        });
    }
}
