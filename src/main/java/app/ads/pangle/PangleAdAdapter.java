/*
 * Implements NativeAdProvider by turning each ApiRequest into a call on a loader from AdManager2
 * or a static AdHelper routine, then relaying that loader's events to the caller's listener from
 * AdListeners. Most entry points first check isCancelled, and where a container is needed that it
 * is present, and answer a cancelled request at once with an error or a response instead of
 * loading anything. Banner, rewarded, interstitial and generic paths build AdRequestParams with
 * the ad code and the user id from DeviceInfo. The only mutable state shared between calls is
 * loaderCache, used by setErrorListener; banner and generic loaders are released by lifecycle
 * observers when a ComponentActivity reaches ON_DESTROY.
 */
package app.ads.pangle;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.ad.model.AdShowState;
import app.ad.model.AdRequestParams;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.helper.core.AdHelper;
import com.sdk.core.splash.SplashAdManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.LoggingAdListener;
import app.ads3.AbstractAdListener;

import app.tracking.DeviceInfo;

import app.ad.callback.RewardListener;

import app.ads.AdListeners;
import app.ads.RewardCallback;

import app.reward.popup.ApiRequest;
import app.reward.popup.RewardPopupInfo;

import app.config2.DeviceUtilsKt;
import app.config2.NativeAdProvider;
import app.config2.SdkManager;

import ads.DialogAdLoader;
import ads.AdLoader;
import ads.WebAdView;
import ads.AdManager2;
import ads.InterstitialAd;
import ads.FullScreenAdLoader;
import ads.SplashAdLoader;
import ads.RewardedAdLoader;
import ads.BannerAdLoader;

import app.util2.ScreenUtils2;
import app.checkin.UserCenterViewModel;

import codec.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;

public class PangleAdAdapter implements NativeAdProvider {

    /**
     * Tag for the Log.e calls, set once from the runtime class's simple name, so a subclass logs
     * under its own name rather than this one.
     */
    private final String logTag;

    public PangleAdAdapter() {
        this.logTag = getClass().getSimpleName();
    }

    /**
     * A null, finishing or destroyed activity counts as unusable; initNativeAd is the only caller
     * and checks this before handing the activity to the dialog helper.
     */
    private boolean isActivityUnusable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
    /**
     * Loaders created by setErrorListener for cacheable requests, keyed by the decimal text of the
     * request's hashCode. Entries are added on a cache miss and removed by value when the owning
     * activity is destroyed.
     */
    private Map<String, AdLoader> loaderCache = new HashMap<>();

    @Override
    public String getVersion() {
        // The version is a string decoded from fixed byte arrays; no other input goes into it.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Loads a banner into the request's container and forwards show, click and error events. On
     * error, a request that still allows a retry is marked and this method is called again with
     * the same request and callback, so each retry builds a fresh loader; once canRetry is false
     * the error reaches the callback. A cancelled request or a missing container reports code 404
     * without loading.
     */
    @Override
    public void bindNativeAd(final ApiRequest request, final AdListeners.LoadListener callback) {
        final Activity activity = request.getActivity();
        final ViewGroup container = request.getContainer();
        if (request.isCancelled() || container == null) {
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Falls back to the activity's simple class name when the request has no ad code; this
        // dereferences the activity, so it must be non-null by this point.
        String adCode = TextUtils.isEmpty(request.getAdCode()) ? activity.getClass().getSimpleName() : request.getAdCode();

        // If dpToPx multiplies by a density of 3, 76 dp is 228 px, so a 1080 px wide screen gives
        // an accepted width of 852 px; the height is passed as 0.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(DeviceInfo.getUserId())
                .build();

        BannerAdLoader loader;
        // isPreload chooses createBannerAd over createBannerAdOnly; either may return null, which
        // is answered with 404 below.
        if (request.isPreload()) {
            loader = AdManager2.getInstance().createBannerAd(params, activity);
        } else {
            loader = AdManager2.getInstance().createBannerAdOnly(params, activity);
        }

        if (loader == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        BannerAdLoader.BannerAdListener listener = new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // Clearing the container on click is opt-in per request and happens before the
                // click is forwarded.
                if (request.isRemoveOnClick()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The retry re-enters bindNativeAd, which repeats the cancellation and container
                // checks before building another loader.
                if (request.canRetry()) {
                    request.markRetry();
                    bindNativeAd(request, callback);
                } else if (callback != null) {
                    callback.onError(code, message);
                }
            }
        };

        // The banner is shown before the destroy observer is registered; trackView has an empty
        // body here, so that call has no effect.
        loader.showBannerAd(container, listener, request.isShowImmediate());
        trackView(request.getContainer());

        // Only a ComponentActivity exposes a Lifecycle; for any other activity this method never
        // releases the banner loader.
        if (activity instanceof ComponentActivity) {
            final BannerAdLoader loaderRef = loader;
            final LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing the loader, so each
                        // registration releases it at most once.
                        source.getLifecycle().removeObserver(this);
                        loaderRef.release();
                    }
                }
            };
            ((ComponentActivity) activity).getLifecycle().addObserver(observer);
        }
    }

    /**
     * Empty body, so every call from the load paths does nothing.
     */
    @Override
    public void trackView(View view) {
    }

    /**
     * Dispatches by request kind in this order: click request, then video request, then everything
     * else as an interstitial via reportExposure. A request that is both a click and a video
     * therefore takes the click path.
     */
    @Override
    public void renderNativeAd(ApiRequest request, AdListeners.ActionListener callback) {
        if (request.isClickRequest()) {
            clickNativeAd(request, callback);
        } else if (request.isVideo()) {
            // 激励视频
            showNativeAd(request, callback);
        } else {
            reportExposure(request, callback);
        }
    }

    /**
     * A cancelled request is ignored silently; otherwise activity, ad code and ad id go to
     * AdHelper.release.
     */
    @Override
    public void releaseNativeAd(ApiRequest basicRequest) {
        if (basicRequest.isCancelled()) {
            return;
        }
        AdHelper.release(basicRequest.getActivity(), basicRequest.getAdCode(), basicRequest.getAdId());
    }

    /**
     * Loads a content ad through AdHelper.loadCpuAd using the slot name and type, forwarding only
     * error and show events. Unlike the banner path it has no retry and registers no lifecycle
     * observer.
     */
    @Override
    public void loadNativeAd(ApiRequest basicRequest, AdListeners.LoadListener callback) {
        final ViewGroup container = basicRequest.getContainer();
        if (basicRequest.isCancelled() || container == null) {
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdHelper.loadCpuAd(basicRequest.getActivity(),
                container,
                basicRequest.getSlotName(),
                basicRequest.getSlotType(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }
                });

        trackView(basicRequest.getContainer());
    }

    /**
     * Shows a rewarded video. Every ending other than a reward (cancellation, a null loader, or an
     * error with no retries left) calls onResponse with SdkManager's isIgnoreAdOnDebug value as
     * the result and a null id, so the reported result follows that flag. Only onReward reports
     * true, together with the ticket id.
     */
    @Override
    public void showNativeAd(ApiRequest basicRequest, AdListeners.ActionListener callback) {
        if (basicRequest.isCancelled()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = basicRequest.getAdCode();
        // A fixed 1080x1920 size is requested, with vertical or horizontal orientation taken from
        // isPortrait.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .orientation(basicRequest.isPortrait() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardedAdLoader loader;
        if (basicRequest.isPreload()) {
            loader = AdManager2.getInstance().createRewardedAd(params, basicRequest.getActivity());
        } else {
            loader = AdManager2.getInstance().createRewardedAdOnly(params, basicRequest.getActivity());
        }
        // A null loader is logged under logTag before the caller is answered.
        if (loader == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls super first so the base listener handles the event before the caller
        // hears of it; isShowImmediate is passed as the second argument.
        loader.showAd2(new AbstractAdListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // A retry marks the request and re-enters showNativeAd, which builds a new loader,
                // so the callback is answered only once retries run out.
                if (basicRequest.canRetry()) {
                    basicRequest.markRetry();
                    showNativeAd(basicRequest, callback);
                } else if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String transactionId) {
                super.onAdShow(transactionId);
                if (callback != null) {
                    callback.onVideoShow(transactionId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onReward(String ticketId) {
                super.onReward(ticketId);
                if (callback != null) {
                    callback.onResponse(true, ticketId);
                }
            }
        }, basicRequest.isShowImmediate());
    }

    /**
     * Opens a web content ad from createContentFetcher, passing the request's extra parameter.
     * Unlike the other paths, an error from the fetcher reports false rather than the debug flag,
     * and closing reports true together with the ad code id that was actually shown.
     */
    @Override
    public void clickNativeAd(ApiRequest basicRequest, final AdListeners.ActionListener callback) {
        if (basicRequest.isCancelled()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        WebAdView fetcher = AdManager2.getInstance().createContentFetcher(
                basicRequest.getActivity(), basicRequest.getAdCode(), basicRequest.getExtraParam());
        if (fetcher == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        WebAdView.Callback listener = new WebAdView.Callback() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String transactionId) {
                if (callback != null) {
                    callback.onVideoShow(transactionId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose(AdShowState info) {
                if (callback != null) {
                    // The id passed on close comes from AdShowState, not from a transaction id as
                    // in the video paths.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
            }
        };
        fetcher.loadAdInternal(listener, basicRequest.isShowImmediate());
    }

    /**
     * Loads a feed ad with AdHelper.loadFeed, passing placement id, click-removal flag, ad type,
     * feed config and ad code; a cancelled request or missing container reports 404.
     */
    @Override
    public void attachNativeAd(ApiRequest basicRequest, final AdListeners.NativeAdListener callback) {
        Activity activity = basicRequest.getActivity();
        ViewGroup container = basicRequest.getContainer();
        if (basicRequest.isCancelled() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdHelper.loadFeed(activity, basicRequest.getPlacementId(), container,
                basicRequest.isRemoveOnClick(),
                basicRequest.getAdType(),
                basicRequest.getFeedConfig(),
                basicRequest.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public <T> void onAdShow(T nativeAD) {
                        if (callback != null) {
                            TTNativeAd data = (TTFeedAd) nativeAD;
                            callback.onAdShow(data.getInteractionType(), data.getButtonText());
                            callback.onAdShow(nativeAD);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) callback.onDislike();
                    }

                    // The no-argument show event is ignored; only the typed overload above reaches
                    // the caller.
                    @Override
                    public void onAdShow() {
                    }
                });
    }

    /**
     * Shows an interstitial with the same 1080x1920 parameters as the rewarded path. Closing
     * reports true with the transaction id; a video failure, a null loader or an error with no
     * retries reports the debug flag. When retries are allowed, an error calls
     * resetListeners(null, null) on the request and re-enters this method.
     */
    @Override
    public void reportExposure(ApiRequest basicRequest, final AdListeners.ActionListener callback) {
        if (basicRequest.isCancelled()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = basicRequest.getAdCode();
        AdRequestParams param = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .orientation(basicRequest.isPortrait() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        InterstitialAd loader;
        if (basicRequest.isPreload()) {
            loader = AdManager2.getInstance().createInterstitialAd(param, basicRequest.getActivity());
        } else {
            loader = AdManager2.getInstance().createInterstitialAdOnly(param, basicRequest.getActivity());
        }
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        loader.show(new LoggingAdListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (basicRequest.canRetry()) {
                    basicRequest.resetListeners(null, null);
                    reportExposure(basicRequest, callback);
                } else if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String transactionId) {
                super.onAdShow(transactionId);
                if (callback != null) {
                    callback.onVideoShow(transactionId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Reward verification is forwarded as its own event; the final result still arrives
            // through onAdClose.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onAdClose(String transactionId) {
                super.onAdClose(transactionId);
                if (callback != null) {
                    callback.onResponse(true, transactionId);
                }
            }

            @Override
            public void onVideoFailed(int code, String message) {
                super.onVideoFailed(code, message);
                if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        }, basicRequest.isShowImmediate());
    }

    /**
     * Shows a full-screen ad through AdHelper.showAd with position id, ad code and size. Each
     * final outcome calls onResult and onResponse together: cancellation sends 404, errors send
     * their code, and both then send false and false; dismissal sends true and a null id.
     */
    @Override
    public void setAdListener(ApiRequest basicRequest, final AdListeners.EventListener callback) {
        if (basicRequest.isCancelled()) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResult(false);
                callback.onResponse(false, null);
            }
            return;
        }
        AdHelper.showAd(basicRequest.getActivity(), basicRequest.getPositionId(), basicRequest.getAdCode(),
                basicRequest.getAdSize(), new FullScreenAdLoader.FullScreenAdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onResult(true);
                            callback.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                            callback.onResult(false);
                            callback.onResponse(false, null);
                        }
                    }
                });
    }

    /**
     * Creates a splash loader for the ad code at 1080x1920 and attaches a listener to it. A
     * cancelled request, a null loader or an error reports onError, then onResponse(false), then
     * onResult(false), the reverse of the order used in setAdListener; a reward reports the
     * transaction id with true, then onResult(true).
     */
    @Override
    public void removeAdListener(ApiRequest request, AdListeners.EventListener callback) {
        if (request.isCancelled()) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResult(false);
            }
            return;
        }
        String adCode = request.getAdCode();
        AdRequestParams param = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .build();
        SplashAdLoader splashAd = AdManager2.getInstance().createSplashLoader(param, request.getActivity());
        if (splashAd == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResult(false);
            }
            return;
        }
        splashAd.setAdListener(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String transactionId) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.onResult(false);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onReward(String transactionId) {
                if (callback != null) {
                    callback.onResponse(true, transactionId);
                    callback.onResult(true);
                }
            }

        });
    }

    /**
     * Shows a reward popup through AdHelper.showDialogInternal with the popup's type and its
     * toString form, relaying the dialog's string result. An unusable activity is answered at once
     * with "" and the popup info is not read.
     */
    @Override
    public void initNativeAd(Activity activity, String appCode, RewardPopupInfo info, final RewardCallback callback) {
        if (isActivityUnusable(activity)) {
            if (callback != null) callback.onResult("");
            return;
        }
        AdHelper.showDialogInternal(activity, appCode, info.getType(), info.toString(), s -> {
            if (callback != null) callback.onResult(s);
        });
    }

    /**
     * Shows a generic ad loader in the container at full screen width. A cacheable request looks
     * up its loader by hashCode text: a hit is released, then shown again, and no new destroy
     * observer is added; a miss creates and stores a loader. A non-cacheable request always gets a
     * fresh loader that is never stored.
     */
    @Override
    public void setErrorListener(ApiRequest request, final AdListeners.ErrorListener callback) {
        final ViewGroup container = request.getContainer();
        if (request.isCancelled() || container == null) {
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Stays true unless a cached loader was reused; it decides below whether a destroy
        // observer is registered.
        boolean needRecycle = true;
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(request.getAdCode())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(request.getActivity()), 0)
                .userId(DeviceInfo.getUserId())
                .build();

        AdLoader loader = null;
        if (request.isCacheable()) {
            // The key is the hash as decimal text, so a hashCode of 42 gives "42"; requests with
            // equal hashCode share one entry.
            final String key = request.hashCode() + "";
            if (loaderCache.containsKey(key)) {
                loader = loaderCache.get(key);
                loader.release();
                needRecycle = false;
            } else {
                loader = AdManager2.getInstance().createAdLoader(params, request.getActivity());
                if (loader != null) {
                    loaderCache.put(key, loader);
                }
            }
        } else {
            loader = AdManager2.getInstance().createAdLoader(params, request.getActivity());
        }
        if (loader == null) {
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        loader.show(request.getContainer(), new AdLoader.AdLoadListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onError(code, message);
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            // Dismissal clears the container only when isCloseAfterShow is set, while onAdClose
            // below always clears it.
            @Override
            public void onAdDismiss() {
                if (callback != null) callback.onAdDismiss();
                if (request.isCloseAfterShow()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) callback.onAdClose();
                container.removeAllViews();
            }
        });

        // Only a loader created by this call gets an observer; a reused cached loader relies on
        // the observer registered when it was first created.
        if (needRecycle) {
            if (request.getActivity() instanceof ComponentActivity) {
                final AdLoader loaderRef = loader;
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            if (loaderRef != null) {
                                loaderRef.release();
                            }
                            // the cache is keyed by request hash, so drop the entry by its value
                            loaderCache.values().remove(loaderRef);
                        }
                    }
                };
                ((ComponentActivity) request.getActivity()).getLifecycle().addObserver(observer);
            }
        }
        trackView(request.getContainer());
    }

    /**
     * The listener is registered on the SplashAdManager singleton, and only when a callback is
     * given, before launchSplash runs, so events raised by the launch can reach it. A close maps
     * to onFail with its code; a show maps to onSuccess with ad code, price and extra data.
     */
    @Override
    public void preloadNativeAd(Context appContext, String appCode, final AdListeners.PreloadListener callback) {
        if (callback != null) {
            SplashAdManager.getInstance().addListener(new RewardListener() {
                @Override
                public void onClosed(int code) {
                    callback.onFail(code);
                }

                @Override
                public void onShow(String adCode, String price, String extraData) {
                    callback.onSuccess(adCode, price, extraData);
                }
            });
        }
        SplashAdManager.launchSplash(appContext, appCode);
    }

    /**
     * Builds a JSON payload and shows a dialog ad from DeviceInfo's dialog loader. The request
     * type selects an extra section: 1 adds an object with user code, action code and reward
     * detail, 2 adds coin and extra values, and any other type adds neither.
     */
    @Override
    public void closeNativeAd(ApiRequest basicRequest, final AdListeners.ActionListener callback) {
        if (basicRequest.isCancelled()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        int rewardId = basicRequest.getRequestType();
        JSONObject info = new JSONObject();
        JSONObject rewardData = new JSONObject();
        // A JSONException is only printed, so the dialog still shows with whatever fields were
        // added before the failure.
        try {
            rewardData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            rewardData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getTaskId());
            rewardData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getAdCode());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardData);
            if (rewardId == 1) {
                JSONObject designData = new JSONObject();
                designData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getUserCode());
                designData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getActionCode());
                designData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getRewardDetail());
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), designData);
            } else if (rewardId == 2) {
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getCoinValue());
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basicRequest.getExtraValue());
            }
            JSONObject extraData = new JSONObject();
            // The coin balance goes into the format twice, as the raw count and as count /
            // 10000.0F, so 25000 coins give 25000 and 2.5; Locale.ENGLISH keeps the formatting
            // independent of the device locale.
            int counInfo = UserCenterViewModel.getInstance().getCoin();
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), counInfo, counInfo / 10000.0F));
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is held in a local so that both dialog callbacks dismiss the same instance
        // before answering.
        DialogAdLoader baseCallback = DeviceInfo.getDialogLoader();
        baseCallback.showDialogAd(basicRequest.getActivity(), rewardId, info.toString(), new DialogAdLoader.DialogAdListener() {
            @Override
            public void onDialogResult(String result, String adInfo) {
                // A dialog result reports the debug flag, while a plain close below reports true.
                baseCallback.dismissDialog();
                if (callback != null) callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override
            public void onDialogClose() {
                baseCallback.dismissDialog();
                if (callback != null) callback.onResponse(true, null);
            }
        });
    }

    /**
     * The name comes from DeviceUtilsKt.className applied to this instance.
     */
    @Override
    public String getName() {
        return DeviceUtilsKt.className(this);
    }
}
