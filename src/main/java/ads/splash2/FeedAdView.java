/*
 * Loads one express feed ad through the ad SDK and renders it into a caller's ViewGroup. The
 * public entry points pass this object to AdLoader as the provider of loadAd and bind. loadAd
 * fills a ValueHolder that also keys EcpmReporter, so bid parameters, the best eCPM and the loss
 * report all use one holder. bind sets the dislike and render listeners before calling render. The
 * render callbacks place the view and report show and click events with platform, eCPM and
 * frequency data. release destroys the ad in the last bound holder.
 */
package ads.splash2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import app.ad.core.sdk.error.AdError;
import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ads2.AdEcpmUtils;
import ads.AdManager2;
import util.DensityUtils;
import app.ads2.StringUtils2;
import ad.AdCache;
import ad.EcpmReporter;
import ad.frequency.AdFrequencyManager;
import ads.init.AdSdkManager;
import ads.AdAware;
import ads.BannerAdLoader;
import ads.AdRequestResult;
import codec.StringDecoder;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 推流广告展示
 */
public class FeedAdView extends AdPresenterBase implements BannerAdLoader, AdAware, AdLoader.AdProvider<ValueHolder<TTFeedAd>, BannerAdLoader.BannerAdListener> {

    /**
     * The dislike and render callbacks read this field when they fire, so a later showBannerAd
     * redirects them to the new container.
     */
    private ViewGroup container;
    /**
     * Built once per view from the config's channel, 0 and the ad id, with "" standing in for a
     * null id.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, BannerAdLoader.BannerAdListener> adLoader;
    /**
     * The last holder passed to bind; release destroys the ad inside it.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public FeedAdView(AdRequestParams adRequestParams, AdItem adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
        // Every report2 and reportInternal call uses this tracker, and onAdShow writes the
        // platform, code id and eCPM onto it.
        this.eventTracker = ActionTracker.create(adRequestParams, 0, getAdConfig());
        // 邪修：AdLoader接入
        adLoader = new AdLoader<>(getAdConfig().getChannel(), 0, Objects.toString(getAdConfig().getAdId(), ""));
    }

    @Override
    public void showBannerAd(ViewGroup adContainer, @NonNull BannerAdListener adListener, boolean recycle) {
        // The container is stored before loading so that callbacks fired during the load find it.
        container = adContainer;
        // With recycle false, the loader is cancelled before the new load; loadBannerAd passes
        // true and skips the cancel.
        if (!recycle) {
            // 邪修：确保新广告请求时候，组件引用被重置
            adLoader.cancel();
        }
        adLoader.load(this, adListener);
    }

    @Override
    public void loadBannerAd(ViewGroup adContainer, @NonNull BannerAdLoader.BannerAdListener adListener) {
        // Same as showBannerAd, but it never cancels the loader's earlier work.
        showBannerAd(adContainer, adListener, true);
    }

    @Override
    public void setResultCallback(@NonNull AdRequestResult callback) {
        // Loads through the same AdLoader but reports the outcome to an AdRequestResult, not a
        // BannerAdListener.
        adLoader.loadWithResult(this, callback);
    }

    // AdProvider 接口实现

    @Override
    public void loadAd(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> adCallback) {
        // The holder starts empty so that EcpmReporter can be keyed by it now; the same holder is
        // filled on success and passed to adCallback.success.
        final ValueHolder<TTFeedAd> value = new ValueHolder<>();
        // A native loader is created for each request; the slot asks for one ad, with the width
        // taken from adInfo through DensityUtils and a height of 0.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // 创建广告组件
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdConfig().getAdId())
                .setExpressViewAcceptedSize(DensityUtils.convertWidth(getActivity(), adInfo.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getCachedOaid());

        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();

        // Feed videos are set to autoplay muted, with autoplay policy 1.
        mediationBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build());
        // 邪修：设置广告组件参数
        mediationBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCache.getCachedAdIds(eventTracker.getType()));
        // Bid parameters come from the reporter tied to this request's holder, and
        // setBidNotify(true) turns on bid notification for the slot.
        mediationBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(value).getParams())
                .setBidNotify(true);
        // The mediation slot must be attached before builder.build(), or the extras above would be
        // missing from the request.
        builder.setMediationAdSlot(mediationBuilder.build());
        AdSlot adSlot = builder.build();

        // 请求广告
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // 异常处理
                AdError error = AdError.FEED_LOAD_ERROR;
                // The text combines the AdError message with the SDK's code and message through a
                // decoded format pattern.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (adCallback != null) {
                    // The callback gets the AdError code; the SDK's own code survives only inside
                    // the message text.
                    adCallback.error(error.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result list is reported as FEED_EMPTY_AD.
                if (list == null || list.isEmpty()) {
                    AdError error = AdError.FEED_EMPTY_AD;
                    if (adCallback != null) {
                        adCallback.error(error.getErrorCode(), error.getMessage());
                    }
                    return;
                }

                // Only the first ad is used; if adCallback is null, the holder stays empty and no
                // outcome is reported.
                if (adCallback != null) {
                    TTFeedAd ttFeedAd = list.get(0);
                    value.setValue(ttFeedAd);
                    adCallback.success(getAdConfig().getAdId(), value);
                }
            }
        });
    }

    @Override
    public void bind(ValueHolder<TTFeedAd> ad, BannerAdListener adListener) {
        // The holder is kept before the null check so that release still finds it.
        feedAd = ad;
        TTFeedAd ttFeedAd = ad.getValue();
        // An empty holder goes through onError, which also reports an event; the other failure
        // paths below only call the listener.
        if (ttFeedAd == null) {
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            onError(error.getErrorCode(), error.getMessage(), adListener);
            return;
        }

        MediationNativeManager manager = ttFeedAd.getMediationManager();
        if (manager != null) {
            // 模版类型的广告
            if (manager.isExpress()) {
                // 设置不喜欢处理回调
                ttFeedAd.setDislikeCallback(getActivity(), createDislikeCallback());

                // 设置渲染回调
                ttFeedAd.setExpressRenderListener(createRenderListener(ttFeedAd, adListener));

                // The reporter keyed by this holder gets the best eCPM and the cache list before
                // rendering starts.
                EcpmReporter.getInstance(ad)
                        .updateEcpm(manager.getBestEcpm(), manager.getCacheList());

                // 触发渲染
                ttFeedAd.render();
            } else {
                // 非模版类广告
                AdError error = AdError.FEED_TYPE_ERROR;
                if (adListener != null) {
                    adListener.onError(error.getErrorCode(), error.getMessage());
                }
            }
        } else {
            // 获取不到广告管理者
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            if (adListener != null) {
                adListener.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    @Override
    public void onError(int code, String message, BannerAdListener adListener) {
        // A failure event carrying the message is reported before the code is forwarded to the
        // listener.
        report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (adListener != null) {
            adListener.onError(code, message);
        }
    }

    @Override
    public void release() {
        // Only the ad in the holder last passed to bind is destroyed, and only when that holder
        // has a value.
        if (feedAd != null) {
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }

    /**
     * 创建穿山甲不喜欢处理回调
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option clears the whole container; the cancel and show
                // callbacks do nothing.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * 创建渲染监听处理器
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ttFeedAd, BannerAdListener adListener) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdError error = AdError.FEED_RENDER_FAILED;
                // Uses the same format pattern as the load error, with the render failure code and
                // message.
                String msg1 = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                if (adListener != null) {
                    adListener.onError(error.getErrorCode(), msg1);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean success) {
                // The view is taken from the ad rather than from the callback's view argument.
                View adView = ttFeedAd.getAdView();
                if (adView != null) {
                    // 父级清理
                    ViewParent parent = adView.getParent();
                    // Android throws an IllegalStateException when adding a view that already has
                    // a parent, so the view is detached from any old parent first.
                    if (parent instanceof ViewGroup) {
                        ViewGroup parentGroup = (ViewGroup) parent;
                        parentGroup.removeView(adView);
                    }

                    // 再添加广告View
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onAdClick() {

                // When no eCPM info is available, the platform and request id stay null and are
                // still passed to resolveId and recordReport.
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedEcpmInfo(ttFeedAd);
                // SDK平台来源
                String sdkSourcePlatform = null;
                // 请求ID
                String contentId = null;
                if (showEcpm != null) {
                    sdkSourcePlatform = StringUtils2.pickSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    contentId = showEcpm.getRequestId();
                }

                String identifier = resolveId(sdkSourcePlatform, contentId);
                // The click is recorded under the resolved identifier with the value 5, which
                // onAdShow passes to recordShow as well.
                AdFrequencyManager.getInstance().recordReport(identifier, 5, sdkSourcePlatform);

                report2(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // The click's platform is marked as reported with the value 0.
                AdSdkManager.getInstance().markPlatformReported(sdkSourcePlatform, 0);

                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The container is registered with AdManager2 when the ad is first shown.
                AdManager2.registerContainer(container);
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedEcpmInfo(ttFeedAd);
                // SDK平台来源
                String sdkSourcePlatform = null;
                // 请求ID
                String contentId = null;
                String ecpm = null;

                if (showEcpm != null) {
                    sdkSourcePlatform = StringUtils2.pickSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // The tracker's platform, code id and extra value are set only when a platform
                    // name was picked, but its eCPM is set whenever eCPM info exists.
                    if (!StringUtils2.isBlank(sdkSourcePlatform)) {
                        eventTracker.platform(sdkSourcePlatform).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    contentId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    eventTracker.ecpm(ecpm);
                }

                String identifier = resolveId(sdkSourcePlatform, contentId);

                // Records the show under the same identifier and value 5 as the click path, this
                // time with the eCPM.
                AdFrequencyManager.getInstance().recordShow(identifier, 5, ecpm, sdkSourcePlatform);

                // Unlike the click report, the show report goes through reportInternal with the
                // identifier attached.
                reportInternal(eventTracker, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", identifier);

                // Stores the platform and eCPM under the tracker's type, the same key loadAd
                // passes to AdCache.getCachedAdIds.
                AdCache.saveCache(
                        eventTracker.getType(),
                        sdkSourcePlatform,
                        ecpm);

                // Reports the shown eCPM as a loss on the reporter keyed by the bound holder,
                // which is the holder loadAd filled and tied bid parameters to.
                EcpmReporter.getInstance(feedAd)
                        .reportLoss(ecpm);

                if (adListener != null) {
                    // The listener hears about the show only after all reporting and caching are
                    // done.
                    adListener.onAdShow();
                }
            }
        };
    }
}
