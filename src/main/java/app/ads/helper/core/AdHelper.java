/*
 * Routes the app's ad placements through one static entry point: embedded views, full-screen,
 * interstitial, rewarded video, native feed, CPU content, banner, splash and dialog ads. Most
 * public methods are thin overloads that fill in defaults and hand off to one worker per format.
 * Most workers build AdRequestParams, obtain a loader from AdManager2 and translate that loader's
 * events into the caller's listener type. Loaders tied to a ComponentActivity are released or
 * destroyed when its lifecycle reaches ON_DESTROY. Dialog ads share three static maps keyed by
 * activity class name, so a dialog loader can be reused, dismissed by release, and swept when the
 * activity is destroyed.
 */
package app.ads.helper.core;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import app.ad.model.AdRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.tracking.DeviceInfo;

import codec.StringDecoder;

import ads.AdLoader;
import ads.AdManager2;
import ads.DialogAdLoader;
import ads.BannerAdLoader;
import ads.DialogAdLoader;
import ads.FullScreenAdLoader;
import ads.InterstitialAd;
import ads.NativeAdLoader;
import ads.RewardedAdLoader;
import ads.SplashAd;
import ads.SplashAdLoader;

import widget.AdViewMarker;

import app.checkin.UserCenterViewModel;

import app.ads3.AbstractAdListener;
import app.ads3.AbstractFeedAdCallback;
import app.ads3.AdConfig2;
import app.ads3.AdEventAdapter;
import app.ads3.AdReportBuilder;
import app.ads3.AdResponseListener;
import app.ads3.FeedAdRenderer;
import app.ads3.ForwardingAdListener;
import app.ads3.LoggingAdListener;
import app.ads3.MessageCallback;
import app.ads3.VideoShowCallback;
import app.ads3.VideoShowNamedCallback;

import app.util2.ScreenUtils2;
import app.compat.SecureWindowHelper;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static, and the three maps are plain HashMaps shared by every caller with no
 * synchronization around them.
 */
public class AdHelper {

    /**
     * Used as the Log tag by showRewardedVideo.
     */
    private static final String tag = "";
    /**
     * Key is the activity class name followed by the caller's uniqueId. The value is the loader
     * that showDialogInternal reuses for that key until release or the destroy sweep removes it.
     */
    private static Map<String, DialogAdLoader> dialogLoaders = new HashMap<>();
    /**
     * Key is uniqueId concatenated with reportData.hashCode(). Each entry is removed as soon as
     * its callback fires, so a stored callback is invoked at most once.
     */
    private static Map<String, MessageCallback> dialogCallbacks = new HashMap<>();
    /**
     * Activity class names that already have a destroy observer; the value is always the empty
     * string and is never read. Because the key is the class name, a second live instance of the
     * same class registers no observer, and destroying either instance sweeps the loaders of both.
     */
    private static Map<String, String> dialogKeys = new HashMap<>();

    public static String getTag() {
        return tag;
    }

    /**
     * Returns the live map rather than a copy, so callers that modify it change the helper's
     * dialog state directly.
     */
    public static Map getDialogLoaders() {
        return dialogLoaders;
    }

    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    public static Map getDialogKeys() {
        return dialogKeys;
    }

    /** Dismisses the dialog ad this activity showed under {@code uniqueId}, and forgets it. */
    public static void release(Activity activity, String uniqueId, String adId) {
        if (activity == null || TextUtils.isEmpty(uniqueId)) return;
        // Builds the key the same way as showDialogInternal. Removing it before dismissing means
        // the next showDialogInternal call with this id fetches a fresh loader from DeviceInfo.
        DialogAdLoader loader = dialogLoaders.remove(activity.getClass().getName() + uniqueId);
        if (loader != null) loader.dismissDialog();
    }

    /**
     * Requests an ad sized to the full screen width with height 0 and shows it straight into
     * container. When the manager returns no loader, the listener gets error 404 and no lifecycle
     * observer is added.
     */
    public static void showAdInto(Activity activity, String codeId, ViewGroup container, AdLoader.AdLoadListener listener) {
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(DeviceInfo.getUserId())
                .build();
        
        AdManager2 adManager = AdManager2.getManager();
        AdLoader adLoader = adManager.createAdLoader(adRequestParams, activity);

        if(adLoader == null) {
            if(listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        adLoader.show(container, listener);
        // The loader is released on ON_DESTROY only for ComponentActivity hosts; for any other
        // Activity this method never releases it.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.release();
                    }
                }
            });
        }
    }

    /**
     * A persistent request is passed to DeviceInfo.openDirect and the listener is never called.
     * Otherwise codeId is stored as the config title, because loadFullScreenAd reads the title as
     * the ad code.
     */
    public static void showAd(Activity activity, int adType, String codeId, boolean persistent, FullScreenAdLoader.FullScreenAdListener listener) {
        if(persistent) {
            DeviceInfo.openDirect(activity, adType, codeId);
        }else {
            AdConfig2 config = new AdConfig2().setTitle(codeId);
            loadFullScreenAd(activity, adType, config, listener);
        }
    }

    /**
     * Supplies a listener whose callbacks do nothing, for callers that need no result.
     */
    public static void showFullScreenAd(Activity activity, int adType, String codeId, boolean persistent) {
        showAd(activity, adType, codeId, persistent, new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdShow() {
            }
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * When config.isReady() is true, the manager is asked for an already prepared ad; otherwise it
     * is asked to create a new one from the same params.
     */
    public static void loadFullScreenAd(Activity activity, int adType, AdConfig2 config, FullScreenAdLoader.FullScreenAdListener listener) {
        String codeId = config.getTitle();
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(codeId)
                .interactionType(adType)
                .build();
        AdManager2 adManager = AdManager2.getManager();
        FullScreenAdLoader fullScreenAdLoader;
        if(config.isReady()) {
            fullScreenAdLoader = adManager.getReadyFullScreenAd(adRequestParams, activity);
        }else {
            fullScreenAdLoader = adManager.createFullScreenAd(adRequestParams, activity);
        }

        if(fullScreenAdLoader == null) {
            if(listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Every event except onError is passed straight to the caller's listener, each with its
        // own null check.
        fullScreenAdLoader.setAdListener3(new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                if(listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if(listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A cacheable config is reset and the whole load is repeated with the same
                // listener. The retry happens again on each error for as long as isCacheable()
                // stays true; only a non-cacheable config reports the error.
                if(config.isCacheable()) {
                    config.reset();
                    loadFullScreenAd(activity, adType, config, listener);
                }else {
                    if(listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if(listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }

    /**
     * Sends a type 2 request: the name, style and text fields are left empty, and only the ids are
     * carried.
     */
    public static void requestAdWithIds(Activity activity, int providerType, String userId, String adLocId, String userSubId, AdResponseListener listener) {
        sendAdRequest(activity, 2, providerType, userId, null, 0, null, adLocId, userSubId, listener);
    }

    /**
     * Sends a type 1 request; adLocId travels in the adText parameter of sendAdRequest.
     */
    public static void requestTypedAd(Activity activity, int providerType, String userId, String name, int adStyle, String adLocId, AdResponseListener listener) {
        sendAdRequest(activity, 1, providerType, userId, name, adStyle, adLocId, null, null, listener);
    }

    /**
     * Builds a JSON payload and hands it to a dialog loader. The payload holds a base section (the
     * constant 3, providerType, userId), a detail section for type 1 or two top-level id fields
     * for type 2, and a coin section. Any other requestType gets only the base and coin sections.
     */
    private static void sendAdRequest(Activity activity, int requestType, int providerType, String userId, String name, int adStyle, String adText, String adLocId2, String userSubId, AdResponseListener listener) {
        // Without an activity no dialog can be shown, so the failure is reported at once.
        if(activity == null) {
            if(listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        JsonObject jsonObject = new JsonObject();
        JsonObject baseJson = new JsonObject();
        baseJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        baseJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), providerType);
        baseJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        jsonObject.add(StringDecoder.decode(new byte[]{}, new byte[]{}), baseJson);

        if (requestType == 1) {
            JsonObject detailJson = new JsonObject();
            detailJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            detailJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adStyle);
            detailJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adText);
            jsonObject.add(StringDecoder.decode(new byte[]{}, new byte[]{}), detailJson);
        }
        if (requestType == 2) {
            jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adLocId2);
            jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), userSubId);
        }

        JsonObject coinJson = new JsonObject();
        // The coin value is formatted with both the raw count and the count divided by 10000;
        // 25000 coins gives 2.5 as the second value. Locale.ENGLISH keeps the decimal separator a
        // dot on every device locale.
        int userCoins = UserCenterViewModel.getInstance().getCoin();
        coinJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        userCoins, userCoins / 10000f
                ));
        jsonObject.add(StringDecoder.decode(new byte[]{}, new byte[]{}), coinJson);

        // This loader is never stored in dialogLoaders, so release cannot reach it. Both callbacks
        // below dismiss it themselves.
        DialogAdLoader callback = DeviceInfo.getDialogLoader();
        callback.showDialogAd(activity, requestType, jsonObject.toString(), new DialogAdLoader.DialogAdListener() {
            @Override
            public void onDialogClose() {
                callback.dismissDialog();
                // A close is reported as success (true). The result callback below reports false
                // whatever arguments it receives.
                if(listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String errorMsg, String adInfo) {
                callback.dismissDialog();
                if(listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    public static void showAdByType(Activity activity, boolean isVideo, String locationId, AdResponseListener listener) {
        if(isVideo) {
            showRewardAd(activity, locationId, listener);
        }else {
            showInterstitial(activity, locationId, listener);
        }
    }

    /**
     * With no uniqueId and no callback, the dialog is neither cached nor tracked, and it is
     * dismissed when it closes.
     */
    public static void showReport(Activity activity, AdReportBuilder builder) {
        showReportDialog(activity, null, builder, null);
    }

    public static void showReportDialog(Activity activity, String uniqueId, AdReportBuilder builder, MessageCallback callback) {
        showDialogInternal(activity, uniqueId, builder.getAdType(), builder.toString(), callback);
    }

    /**
     * Shows a dialog ad with reportData as its content. With a non-empty uniqueId, the loader is
     * cached per activity class and cleaned up on destroy; without one, a fresh loader is used and
     * dismissed on close. The callback is stored under an id derived from uniqueId and reportData
     * and is fired once, on close or on result.
     */
    public static void showDialogInternal(Activity activity, String uniqueId, int adType, String reportData, MessageCallback callback) {
        DialogAdLoader dialogLoader;

        // An existing loader is reused only when uniqueId is non-empty and a loader is already
        // cached under this activity's key. Every other case gets a new loader from DeviceInfo.
        if(TextUtils.isEmpty(uniqueId) || !dialogLoaders.containsKey(activity.getClass().getName() + uniqueId)) {
            dialogLoader = DeviceInfo.getDialogLoader();
        }else {
            dialogLoader = dialogLoaders.get(activity.getClass().getName() + uniqueId);
        }

        if(!TextUtils.isEmpty(uniqueId)) {
            String uid = activity.getClass().getName();
            String key = uid + uniqueId;
            // Only the first loader for a key is kept, so repeated calls with the same uniqueId
            // keep using the cached one.
            if (!dialogLoaders.containsKey(key)) {
                dialogLoaders.put(key, dialogLoader);
            }

            // One destroy observer per activity class name. It removes the class from dialogKeys
            // and dismisses and drops every cached loader whose key starts with that name.
            if (!dialogKeys.containsKey(uid) && activity instanceof ComponentActivity) {
                dialogKeys.put(uid, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (Lifecycle.Event.ON_DESTROY == event) {
                            source.getLifecycle().removeObserver(this);
                            dialogKeys.remove(uid);

                            // Entries are removed through the iterator, because calling remove on
                            // the map while iterating its entry set would throw
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, DialogAdLoader>> iterator = dialogLoaders.entrySet().iterator();
                            for(; iterator.hasNext();) {
                                Map.Entry<String, DialogAdLoader> entry = iterator.next();
                                if(entry.getKey().startsWith(uid)) {
                                    entry.getValue().dismissDialog();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }

        // Java string concatenation turns a null uniqueId into "null", so an uncached dialog with
        // a hashCode of 12345 gets the id "null12345". Two pending dialogs with the same uniqueId
        // and the same report data share one id, and the later callback is dropped.
        String id = uniqueId + reportData.hashCode();
        if(callback != null && !dialogCallbacks.containsKey(id)) {
            dialogCallbacks.put(id, callback);
        }

        dialogLoader.showDialogAd(activity, adType, reportData, new DialogAdLoader.DialogAdListener() {
            @Override
            public void onDialogClose() {
                if(dialogCallbacks.containsKey(id)) {
                    dialogCallbacks.get(id).onMessage("");
                    dialogCallbacks.remove(id);
                }
                // Only uncached dialogs are dismissed on close; a cached loader stays open for
                // reuse until release or the destroy sweep.
                if(TextUtils.isEmpty(uniqueId) && dialogLoader != null) {
                    dialogLoader.dismissDialog();
                }
            }

            @Override
            public void onDialogResult(String success, String reason) {
                // The success string is stored through DeviceInfo before the callback runs. The
                // callback receives the reason, or "" when the reason is null or empty, and the
                // dialog is not dismissed on this path.
                DeviceInfo.setLastValue(success);
                if(dialogCallbacks.containsKey(id)) {
                    dialogCallbacks.get(id).onMessage(TextUtils.isEmpty(reason) ? "" : reason);
                    dialogCallbacks.remove(id);
                }
            }
        });
    }

    public static void showAdWithFlag(Activity activity, int adType, String locationId, AdResponseListener listener) {
        // Ad type 5 selects a rewarded video; every other type is shown as an interstitial.
        showAdByType(activity, adType == 5, locationId, listener);
    }

    public static void showAdByStyle(Activity activity, AdConfig2 config, AdResponseListener listener) {
        // Style 5 selects a rewarded video; any other style falls through to an interstitial.
        if(config.getStyle() == 5) {
            showRewardedVideo(activity, config, listener);
        }else {
            showInterstitialAd(activity, config, listener);
        }
    }

    public static void showSharedAd(Activity activity, String codeId, boolean isVideo) {
        // Always passes true as the third argument to the shared manager, whatever isVideo holds.
        AdManager2.getSharedManager().show(activity, codeId, true);
    }

    public static void showInterstitial(Activity activity, String locationId, AdResponseListener listener) {
        AdConfig2 config = new AdConfig2().setTitle(locationId);
        showInterstitialAd(activity, config, listener);
    }

    /**
     * A null activity or config is reported as failure immediately, without building any request.
     */
    public static void showInterstitialAd(Activity activity, AdConfig2 config, AdResponseListener listener) {
        if(activity == null || config == null) {
            if(listener != null) {
                listener.onResponse(false, null);
            }

            return;
        }
        String codeId = config.getTitle();
        // The accepted size is fixed at 1080 by 1920 rather than measured from the screen;
        // orientation comes from the config.
        int screenW = 1080;
        int screenH = 1920;
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(screenW, screenH)
                .userId(DeviceInfo.getUserId())
                .orientation(config.getOrientation())
                .build();

        AdManager2 adManager = AdManager2.getManager();
        InterstitialAd interstitialAd;
        if(config.isReady()) {
            interstitialAd = adManager.getReadyInterstitial(adRequestParams, activity);
        }else {
            interstitialAd = adManager.createInterstitial(adRequestParams, activity);
        }
        if(interstitialAd == null) {
            if(listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // Every override calls super first, so LoggingAdListener's own handling of each event
        // still runs before the caller is told.
        interstitialAd.show(new LoggingAdListener() {
            @Override
            public void onVideoFailed(int code, String msg) {
                super.onVideoFailed(code, msg);
                if(listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Unlike the other retry paths, which call reset(), this one clears the identity
                // with setIdentity(null, null) before showing again with the same config.
                if(config.isCacheable()) {
                    config.setIdentity(null, null);
                    showInterstitialAd(activity, config, listener);
                }else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdClose(String status) {
                super.onAdClose(status);
                if(listener != null) {
                    // A close reports success and passes the close status on to the caller.
                    listener.onResponse(true, status);
                }
            }

            @Override
            public void onAdShow(String rewardJson) {
                super.onAdShow(rewardJson);
                if(listener != null) {
                    // Show events reach only listeners that also implement VideoShowCallback, or,
                    // failing that, VideoShowNamedCallback (which also receives the reward JSON).
                    // A plain AdResponseListener hears nothing here.
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback)listener).onVideoShow();
                    } else if (listener instanceof VideoShowNamedCallback) {
                        ((VideoShowNamedCallback)listener).onVideoShow(rewardJson);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if(listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        }, config.isEnabled());
    }

    public static void showRewardAd(Activity activity, String locationId, AdResponseListener listener) {
        AdConfig2 config = new AdConfig2().setTitle(locationId);
        showRewardedVideo(activity, config, listener);
    }

    /**
     * Success is reported only from onReward, carrying verifyInfo. Among the overrides here, the
     * listener is otherwise called only on error, skip or show.
     */
    public static void showRewardedVideo(Activity activity, AdConfig2 config, AdResponseListener listener) {
        if(activity == null || config == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        String codeId = config.getTitle();
        String logTag = tag;

        // Maps the config's boolean orientation to the request constants, vertical when
        // isVertical() is true.
        int ori = config.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .orientation(ori)
                .build();
        AdManager2 adManager = AdManager2.getManager();
        RewardedAdLoader rewardedAdLoader;
        if(config.isReady()) {
            rewardedAdLoader = adManager.getReadyRewardedAd(adRequestParams, activity);
        }else {
            rewardedAdLoader = adManager.createRewardedAd(adRequestParams, activity);
        }

        if (rewardedAdLoader == null) {
            // A missing loader is logged under the helper tag and reported as failure.
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        rewardedAdLoader.setAdListener2(new AbstractAdListener() {
            @Override
            public void onAdShow(String extra) {
                super.onAdShow(extra);
                if(listener != null) {
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback)listener).onVideoShow();
                    } else if (listener instanceof VideoShowNamedCallback) {
                        ((VideoShowNamedCallback)listener).onVideoShow(extra);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A cacheable config is reset and the rewarded video is requested again; it
                // repeats on each error while isCacheable() stays true.
                if(config.isCacheable()) {
                    config.reset();
                    showRewardedVideo(activity, config, listener);
                }else{
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if(listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onReward(String verifyInfo) {
                super.onReward(verifyInfo);
                if (listener != null) {
                    listener.onResponse(true, verifyInfo);
                }
            }
        });
    }

    /**
     * Loads a native feed ad into container. A null or finishing activity makes it return
     * silently, without calling the callback.
     */
    public static void loadFeed(Activity activity, int adType, ViewGroup container, boolean hideOnClick, int mediaWidth, int mediaHeight, String placementId, QfqAdLoader.QfqFeedCallback callback) {
        if(activity == null || activity.isFinishing()) {
            return;
        }

        // A width of zero or less defaults to the screen width minus 76dp. On a 1080 px screen
        // where 76dp is 228 px, the width becomes 852, and the default height below becomes 426.
        if(mediaWidth <= 0) {
            mediaWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }

        if(mediaHeight <= 0) {
            mediaHeight = mediaWidth / 2;
        }

        // An empty placement id falls back to the activity's simple class name, so each screen
        // gets its own ad code.
        if(TextUtils.isEmpty(placementId)) {
            placementId = activity.getClass().getSimpleName();
        }

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(mediaWidth, mediaHeight)
                .userId(DeviceInfo.getUserId())
                .build();

        AdManager2 adManager = AdManager2.getManager();
        NativeAdLoader adLoader = adManager.createNativeAd(adRequestParams, activity);
        if(adLoader == null) {
            if(callback != null) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        adLoader.setAdListener(new NativeAdLoader.NativeAdListener() {
            @Override
            public <T> void onAdShow(T data) {
                if(container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                FeedAdRenderer.renderByImageMode(activity, adType, container, (TTFeedAd) data, adLoader, callback);
                AdViewMarker.markShown(container);
                callback.onAdShow();
                // Feed callbacks that also implement QfqNativeFeedCallback additionally receive
                // the raw ad data.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback)callback).onAdShow(data);
                }
            }

            @Override
            public void onAdClicked() {
                // When hideOnClick is set, a click clears the container. Callbacks that extend
                // AbstractFeedAdCallback are asked to reload a feed.
                if(hideOnClick) {
                    container.removeAllViews();
                }
                if (callback instanceof AbstractFeedAdCallback) {
                    ((AbstractFeedAdCallback)callback).reloadFeed();
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);
            }
        });

        // The container is prepared through SecureWindowHelper after the listener has been
        // attached.
        SecureWindowHelper.prepareView(container);
    }

    public static void loadFeedSimple(Activity activity, int adType, ViewGroup container, boolean hideOnClick, String placementId, QfqAdLoader.QfqFeedCallback callback) {
        // Zero width and height make loadFeed fall back to its default sizes.
        loadFeed(activity, adType, container, hideOnClick, 0, 0, placementId, callback);
    }

    /**
     * Only the height is given; the width falls back to the default, and the height defaults only
     * if it is zero or less.
     */
    public static void loadFeedWithFlag(Activity activity, int adType, ViewGroup container, boolean hideOnClick, int mediaHeight, String placementId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeed(activity, adType, container, hideOnClick, 0, mediaHeight, placementId, callback);
    }

    /**
     * This overload always clears the container on click.
     */
    public static void loadFeedSized(Activity activity, int adType, ViewGroup container, int mediaWidth, int mediaHeight, String placementId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeed(activity, adType, container, true, mediaWidth, mediaHeight, placementId, callback);
    }

    public static void loadFeedAd(Activity activity, int adType, ViewGroup container, int mediaHeight, String placementId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedSized(activity, adType, container, 0, mediaHeight, placementId, callback);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adPositionId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the fixed app sid 1022.
        loadCpuAd(activity, container, adPositionId, 1022, callback);
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String adPositionId, int appSid, QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random UUID is generated on every call; after the decoded substring is removed,
        // its first 16 characters become the custom user id, so no id is kept between loads.
        String userId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        CPUWebAdRequestParam webAdRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId.substring(0, 16))
                .build();
        // Only load errors, always with code 0, and ad impressions reach the callback. Every other
        // status event is ignored.
        CpuAdView cpuAdView = new CpuAdView(activity, adPositionId, appSid, webAdRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void loadDataError(String error) {
                        if (callback != null) {
                            callback.onAdError(0, error);
                        }
                    }

                    @Override
                    public void onAdImpression(String nativeResponse) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onExitLp() {
                    }

                    @Override
                    public void onContentImpression(String s) {
                    }

                    @Override
                    public void onContentClick() {

                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        // Status details are not used.
                    }


                });

        cpuAdView.requestData();
        // Clearing the container first ensures it holds only the new CpuAdView after this call.
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Packs the container and location id into a fresh AdConfig2 and defers to the config-based
     * loader.
     */
    public static void loadBanner(Activity activity, ViewGroup container, String locationId, AdEventAdapter listener) {
        AdConfig2 config = new AdConfig2();
        loadBannerWithConfig(activity, config.setContainer(container).setTitle(locationId), listener);
    }

    public static void loadBannerWithConfig(Activity activity, AdConfig2 config, AdEventAdapter listener) {
        ViewGroup container = config == null ? null : config.getContainer();
        // A missing config, activity or container, or a finishing activity, returns with no
        // listener call.
        if(activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String codeId = config.getTitle();
        if(TextUtils.isEmpty(codeId)) {
            codeId = activity.getClass().getSimpleName();
        }

        // The banner width is the screen width minus 76dp, the same margin loadFeed uses by
        // default, with height 0.
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(DeviceInfo.getUserId()).build();

        AdManager2 adManager = AdManager2.getManager();
        BannerAdLoader bannerAdLoader;
        if(config.isReady()) {
            bannerAdLoader = adManager.getReadyBannerAd(adRequestParams, activity);
        }else {
            bannerAdLoader = adManager.createBannerAd(adRequestParams, activity);
        }

        // Wraps the caller's listener: a click also clears the container when the config is
        // skippable. An error on a cacheable config resets it and reloads into the same container
        // instead of being forwarded.
        ForwardingAdListener forwardingListener = new ForwardingAdListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(config.isSkippable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if(config.isCacheable()) {
                    config.reset();
                    loadBannerWithConfig(activity, config, listener);
                }else {
                    super.onError(code, message);
                }
            }
        };

        if(bannerAdLoader == null) {
            // A missing loader goes through the forwarding listener, so a cacheable config retries
            // here exactly as it would after a load error.
            forwardingListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        bannerAdLoader.showBannerAd(container, forwardingListener, config.isEnabled());

        SecureWindowHelper.prepareView(container);
        // The banner loader is released when a ComponentActivity host is destroyed; other hosts
        // never release it here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        source.getLifecycle().removeObserver(this);
                        bannerAdLoader.release();
                    }
                }
            });
        }
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adPositionId, QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash request uses a fixed 1080 by 1920 size and, unlike the other requests, sets
        // no user id.
        int screenW = 1080;
        int screenH = 1920;

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adPositionId)
                .adViewAcceptedSize(screenW, screenH)
                .build();
        SplashAd splashAd = AdManager2.getManager().createSplashAd(adRequestParams, activity);

        if (splashAd == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        splashAd.show(container, new SplashAd.AdListener() {
            @Override
            public void onAdShow(String uniqueId, String appName) {
                // The caller receives adPositionId, not the uniqueId the ad reports.
                callback.onAdShow(adPositionId, appName);
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            // Skip, timeout and a normal close all end in the same onClose, so the caller cannot
            // tell them apart.
            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError();
            }
        });
        // The splash ad is destroyed when a ComponentActivity host reaches ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (Lifecycle.Event.ON_DESTROY == event) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                    }
                }
            });
        }
    }

    public static void showSplashAd(Activity activity, int adType, ViewGroup container, String placementId, QfqAdLoader.QfqFeedCallback callback) {
        // Despite its name, this overload loads a feed ad with default sizes and clear-on-click
        // through loadFeedSized.
        loadFeedSized(activity, adType, container, 0, 0, placementId, callback);
    }

    /**
     * Shows a splash-style ad through a SplashAdLoader and reports through an interaction
     * callback. Errors map to onResponse(false, null) and rewards to onResponse(true, verifyInfo).
     */
    public static void showSplashLoader(Activity activity, AdConfig2 config, IAdCallback.IInteractionAdCallback callback) {
        if(activity == null || config == null) {
            if(callback != null) {
                callback.onResponse(false, null);
            }

            return;
        }

        String codeId = config.getTitle();


        int screenW = 1080;
        int screenH = 1920;
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(screenW, screenH)
                .userId(DeviceInfo.getUserId())
                .build();

        SplashAdLoader splashAdLoader = AdManager2.getManager().createSplashLoader(adRequestParams, activity);
        if(splashAdLoader == null) {
            if(callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        SplashAdLoader.SplashAdListener splashAdListener = new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String ration) {
                if(callback != null) {
                    callback.onAdShow(ration);
                }
            }

            @Override
            public void onAdClicked() {
                if(callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if(callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if(callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onReward(String verifyInfo) {
                if(callback != null) {
                    callback.onResponse(true, verifyInfo);
                }
            }
        };

        // config.isEnabled() is passed as the second argument of showAd.
        splashAdLoader.showAd(splashAdListener, config.isEnabled());
    }

    public static int placeholderCode(String label, int seed) {
        // Ignores both arguments and always returns the same constant.
        return 970018241;
    }

    public static float placeholderRatio() {
        // Always returns the same fixed ratio.
        return 0.2543779F;
    }
}
