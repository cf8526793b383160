/*
 * Implements the QfqAdLoader contract by forwarding each ad request to AdHelper, AdManager2 or a
 * WebAdView, and by turning their listener events into calls on the caller's callback when one is
 * given. Banner, splash, interaction, rewarded, full-screen, mixed and dialog video requests each
 * build an adapter listener that relays show, skip, error and response events. The AdConfig-based
 * paths first reject an invalid config with onResponse(false, null), then copy the ad code,
 * orientation, auto-cache and auto-backup flags into an AdConfig2. cacheAd and isAdCached pick an
 * AdManager2 call from an integer type and catch any Throwable it throws. The only instance state
 * is a tag string taken from the runtime class name.
 */
package app.core.platform.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ad.model.AdShowState;

import app.ads.helper.core.AdHelper;

import textutil.Texts;

import ads.FullScreenAdLoader;
import ads.WebAdView;

import videocallback.ApiCallback;
import videocallback.DialogVideoCallback;
import videocallback.JsInterface;

import app.ads3.AdConfig2;
import app.ads3.AdEventAdapter;
import app.ads3.VideoListenerUtils;
import app.ads3.VideoShowCallback;
import app.ads3.VideoShowNamedCallback;

import app.compat.AdManager2;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderAdapter implements QfqAdLoader {
    /**
     * Simple name of the runtime class, so a subclass logs under its own name; it is the Log tag
     * for the null-view case in loadMixVideo and is read again in the mix-video close handler.
     */
    private final String TAG;

    public AdLoaderAdapter() {
        logEvent(830481305, 1132415040, 0.39545953F);
        TAG = getClass().getSimpleName();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Passes a null callback on; the four-argument overload checks for null before each relay,
        // so show and error events are then dropped without any error.
        loadFeed(activity, container, adCode, null);
        logEvent(435580045, 705549362, 0.095882356F);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Errors go to onAdError and shows to onAdShow, in each case after the AdEventAdapter
        // super method has run.
        AdHelper.loadBanner(activity, container, adCode, new AdEventAdapter() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
                logFeedEvent();
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                logFeedEvent();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static boolean isFeedReady(String s, boolean z, int i) {
                return false;
            }

            public static double logFeedEvent() {
                return 0.4060684159483383;
            }

            public static float getFeedRatio(int i, double d) {
                return 0.48524666F;
            }
        });

        logEvent(1662370138, 1289219121, 0.8557232F);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adLayoutType, String adCode, QfqFeedCallback callback) {
        // Same relay as the four-argument overload; adLayoutType is accepted here but
        // AdHelper.loadBanner is called without it.
        AdHelper.loadBanner(activity, container, adCode, new AdEventAdapter() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                traceFeedEvent(0.8136689F, 0.21104038F, 0.4747900013740709);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                traceFeedEvent(0.43239117F, 0.060819924F, 0.2902745079448963);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static long getFeedDelay(String s, float f) {
                return 7974731383045787788L;
            }

            public static boolean traceFeedEvent(float f, float f1, double d) {
                return false;
            }

            public static boolean isFeedCached(long l, boolean z) {
                return false;
            }
        });

        logEvent(2092726232, -1428764537, 0.3954122F);
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The config flags are checked in a fixed priority: mix video wins over full-screen, and
        // rewarded is the fallback when neither is set. Example: a config with both isLoadMixVideo
        // and isLoadFullScreenVideo true goes to loadMixVideo.
        if (config.isLoadMixVideo()) {
            logEvent(93178528, 385849658, 0.7635675F);
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            logEvent(1008220600, -274963032, 0.02512312F);
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config ends the request at once with onResponse(false, null) and never
        // reaches AdHelper; with no callback the request is simply ignored.
        if (config.isInvalid()) {
            if (callback != null) {
                logEvent(1309007362, 2114322530, 0.23598891F);
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        // The AdConfig2 setters chain, so the title is set here and orientation, auto-cache
        // (setEnabled) and auto-backup (setCacheable) are added inside the call below.
        AdConfig2 adConfig = new AdConfig2()
                .setTitle(config.getAdCode());
        logEvent(424329954, 219699371, 0.9250061F);
        // The interstitial listener relays response, show and skip to the caller one for one,
        // keeping the success flag and message unchanged.
        AdHelper.showInterstitialAd(activity, adConfig
                .setVertical(config.isVertical())
                .setEnabled(config.isAutoCache())
                .setCacheable(config.isAutoBackup()), new VideoShowNamedCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
            }

            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
                logVideoEvent(0.45290124F);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logVideoEvent(0.45660102F);
            }

            public static double logVideoEvent(float f) {
                return 0.5873331436073074;
            }
        });
        logEvent(-1428833041, -878657674, 0.7137961F);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            logEvent(1094078412, 1673830518, 0.3923636F);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Same structure as loadFullscreenVideo, but the ad is shown through
        // AdHelper.showRewardedVideo; the caller learns the outcome only through onResponse.
        Activity activity = config.getActivity();
        AdConfig2 adConfig = new AdConfig2()
                .setTitle(config.getAdCode());
        logEvent(-930490890, 2001206732, 0.5290432F);
        AdHelper.showRewardedVideo(activity, adConfig
                .setVertical(config.isVertical())
                .setEnabled(config.isAutoCache())
                .setCacheable(config.isAutoBackup()), new VideoShowNamedCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
                logResponse(-1144992660, false, "", -3689507316218637185L);
            }

            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static String logResponse(int i, boolean z, String s, long l) {
                return "";
            }
        });
        logEvent(1576855210, 6395908, 0.16547298F);
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            logEvent(-1302218233, 1426516869, 0.73656946F);
            return;
        }

        String tag = Texts.decode(new byte[]{}, new byte[]{}) + config.getAdCode();
        // Builds the mixed ad view from both ad codes of the config; a null result ends the
        // request with an error log and onResponse(false, null), so loadAdInternal is only reached
        // with a real view.
        WebAdView videoAd = ads.AdManager2.getInstance().createContentFetcher(config.getActivity(), config.getAdCode(), config.getAdCode2());
        logEvent(-1046926012, 1965950019, 0.50436085F);
        if (videoAd == null) {
            Log.e(TAG, Texts.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logEvent(-1303843634, 1327137353, 0.572525F);
        logEvent(-1606383755, 356462261, 0.02829963F);
        // WebAdView events map onto the video callback: a show becomes onVideoShow with the ad
        // code, a click becomes onAdVideoBarClick, a close reports success, an error reports
        // failure with a null message, and a skip becomes onVideoSkip. The auto-cache flag goes in
        // as the second argument of loadAdInternal.
        videoAd.loadAdInternal(new WebAdView.Callback() {
            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
                traceShow(-3610476940624877024L, "");
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdShowState result) {
                String logTag = AdLoaderAdapter.this.TAG;
                String message = Texts.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(result);
                traceResult(-4582299230189919000L, 0.3979842F, 0.009955893192008625);
                if (callback != null) {
                    // Success is reported on close rather than on show, so a caller waiting for
                    // onResponse hears back only after the ad closes, with the ad code id taken
                    // from the AdShowState instead of the requested code.
                    callback.onResponse(true, result.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                traceResult(-3022773591817421470L, 0.58482105F, 0.26201276953968544);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                traceSkip(0.5848225F);
            }

            public static long traceSkip(float f) {
                return 2468014801711458976L;
            }

            public static long traceShow(long l, String s) {
                return -4769587192506285109L;
            }

            public static float traceResult(long l, float f, double d) {
                return 0.13072723F;
            }

            public static long traceIdle() {
                return -3443066315132769845L;
            }
        }, config.isAutoCache());
    }

    @Override
    public void loadVideo(Activity activity, int adLayoutType, String adCode, QfqVideoCallback callback) {
        // The QfqVideoCallback is wrapped in a JsInterface so that AdHelper.showAdWithFlag
        // receives a listener of its own type; how events reach the callback is up to that
        // wrapper.
        AdHelper.showAdWithFlag(activity, adLayoutType, adCode, new JsInterface(callback));
        logEvent(1137725027, -1390180507, 0.2600876F);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback cpu) {
        AdHelper.loadCpuAdDefault(activity, container, adCode, cpu);
        logEvent(691348142, -1010581063, 0.1423983F);
    }

    @Override
    public void cacheAd(Activity activity, int type, String adCode) {
        // Holds the Throwable from whichever case failed. It is always assigned when control
        // reaches the code after the switch, because each case returns on success and breaks only
        // from its catch.
        Throwable error;
        // Type codes 0, 1, 3, 4, 5 and 6 each map to one AdManager2 action; any other value,
        // including 2, returns without doing anything. Example: cacheAd(activity, 3, code) calls
        // AdManager2.cacheAd(activity, code).
        switch (type) {
            case 0:
                try {
                    logEvent(-1446271453, 1129072690, 0.019321442F);
                    AdManager2.showAdNow(activity, adCode);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 1:
                try {
                    AdManager2.closeAd(activity, adCode);
                    logEvent(-33565863, -170158727, 0.88434774F);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 3:
                try {
                    AdManager2.cacheAd(activity, adCode);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 4:
                try {
                    AdManager2.loadDefaultAd(activity, adCode);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 5:
                try {
                    AdManager2.dismissAd(activity, adCode);
                    logEvent(759651903, 280744585, 0.804828F);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 6:
                try {
                    AdManager2.displayAdNow(activity, adCode);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
                break;

            default:
                return;
        }
        // Reached only after a caught failure; the error is turned into a message string and the
        // method then returns normally, so no exception reaches the caller.
        logEvent(508453001, -75620274, 0.8687617F);
        Texts.decode(new byte[]{}, new byte[]{});
        String message = Texts.decode(new byte[]{}, new byte[]{}) + error;
    }

    @Override
    public void cacheMixVideo(Activity activity, String full, String short1) {
        // The short code goes to dismissAd first and the full code to loadDefaultAd after it;
        // swapping the two arguments changes which code each call gets.
        AdManager2.dismissAd(activity, short1);
        logEvent(-744196892, 847647819, 0.8404F);
        AdManager2.loadDefaultAd(activity, full);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String adCode) {
        Throwable error;
        // Uses the same type codes as cacheAd, each mapped to a different AdManager2 query.
        // Unknown types and any Throwable from a query both give false, so a false result cannot
        // tell "not available" from "check failed".
        switch (type) {
            case 0:
                try {
                    return AdManager2.isLoading(activity, adCode);
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 1:
                try {
                    logEvent(-869156303, 266688825, 0.762949F);
                    return AdManager2.hasCachedAd(activity, adCode);
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 3:
                try {
                    return AdManager2.isAdReady(activity, adCode);
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 4:
                try {
                    return AdManager2.isCapped(activity, adCode);
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 5:
                try {
                    logEvent(-512582899, 2025556052, 0.6681893F);
                    return AdManager2.isCached(activity, adCode);
                } catch (Throwable e) {
                    error = e;
                }
                break;

            case 6:
                try {
                    return AdManager2.hasAd(activity, adCode);
                } catch (Throwable e) {
                    error = e;
                }
                break;

            default:
                logEvent(441603176, -284388267, 0.3427108F);
                return false;
        }
        Texts.decode(new byte[]{}, new byte[]{});
        String message = Texts.decode(new byte[]{}, new byte[]{}) + error;
        logEvent(441603176, -284388267, 0.3427108F);
        return false;
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        // The splash callback is handed to AdHelper as it is, without a wrapper, so its events
        // come straight from AdHelper.
        AdHelper.showSplashAd(activity, container, adCode, callback);
        logEvent(1545062391, -1933157502, 0.12781751F);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adLayoutType, String testUrl, String text1, int videos, String types, QfqVideoCallback callback) {
        // Forwards testUrl, text1, videos and types unchanged, with the callback wrapped in
        // ApiCallback for the typed-ad request.
        AdHelper.requestTypedAd(activity, adLayoutType, testUrl, text1, videos, types, new ApiCallback(callback));
        logEvent(296305756, 537157116, 0.3054912F);
    }

    @Override
    public void loadInteraction(Activity activity, int type, String adCode, QfqInteractionCallback listener) {
        // Both an error and a dismissal end in listener.onFinish, so the caller cannot tell a
        // failed interaction ad from one that was shown and closed; clicks are not passed on.
        AdHelper.showAd(activity, type, adCode, true, new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    logInteractionEvent(-2048408905, "");
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    logInteractionEvent(-2062521941, "");
                    listener.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }

                logInteractionEvent(-2097211185, "");
            }

            public static boolean logInteractionEvent(int i, String s) {
                return false;
            }

            @Override
            public void onAdClicked() {}
        });

        logEvent(-1519407679, -451766054, 0.087890506F);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adLayoutType, String adCode, String text1, String text2, QfqVideoCallback callback) {
        // Forwards both text lines unchanged, with the callback wrapped in DialogVideoCallback for
        // the two-line dialog request.
        AdHelper.requestAdWithIds(activity, adLayoutType, adCode, text1, text2, new DialogVideoCallback(callback));
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            logEvent(-751171302, -599023092, 0.26557302F);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logEvent(-120726531, -651270144, 0.105127335F);
        // One listener object serves both dialog kinds below, so response, show and skip reach the
        // caller in the same way whichever dialog is chosen.
        VideoShowNamedCallback videoCallback = new VideoShowNamedCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
                logDialogEvent(-4135641805600783674L, "", 1992807862);
            }

            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
                logDialogEvent(-6016399347803117069L, "", -1798365535);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logDialogEvent(6055754067990085826L, "", 2085595543);
            }

            public static int logDialogEvent(long l, String s, int i) {
                return -811980050;
            }
        };
        // Dialog type 1 shows the reward amount dialog, any other type the two-line text dialog
        if (config.getDialogType() == 1) {
            logEvent(-563873052, 73972678, 0.87552166F);
            // The reward branch sends preDesc with the number and unit, while the text branch
            // below sends text1 and text2; both take the activity, ad type and ad code from the
            // config.
            AdHelper.requestTypedAd(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(),
                    config.getNumber(), config.getUnit(), videoCallback);
        } else {
            AdHelper.requestAdWithIds(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(),
                    config.getText2(), videoCallback);
        }
        logEvent(-1583502044, 1309845119, 0.27778184F);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Uses 0 for both width and height; the sized overload passes them to
        // AdHelper.loadFeedSized as they are.
        loadNativeFeed(activity, type, container, 0, 0, adCode, callback);
        logEvent(1387482609, 2105146452, 0.87859243F);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback) {
        AdHelper.loadFeedSized(activity, type, container, width, height, adCode, callback);
        logEvent(-1712622490, -593503601, 0.12659454F);
    }

    @Override
    public void loadVideo(Activity activity, int adLayoutType, String adCode, QfqVideoCallback2 callback2) {
        // A show maps to onAdShow and a response to onFinish(success), dropping the message; a
        // skip hands this listener to VideoListenerUtils.addVideoListener instead of telling
        // callback2.
        AdHelper.showAdWithFlag(activity, adLayoutType, adCode, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
                logShow(0.0067700744F, "", true);
            }

            @Override
            public void onVideoSkip() {
                VideoListenerUtils.addVideoListener(this);
            }

            @Override
            public void onResponse(boolean success, String message) {
                if (callback2 != null) {
                    logFinish(true, false);
                    callback2.onFinish(success);
                }
            }

            public static long logFinish(boolean z, boolean z1) {
                return -5244866197401108372L;
            }

            public static String formatMessage(String s) {
                return "";
            }

            public static float logShow(float f, String s, boolean z) {
                return 0.0013045669F;
            }
        });
        logEvent(-1566024154, -708325268, 0.0010724664F);
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config answers onResponse(false, null) on the interaction callback. Otherwise
        // the ad code, container and auto-cache flag go into AdConfig2, the auto-backup flag is
        // added in the call, and the caller's callback goes to AdHelper.showSplashLoader without a
        // wrapper.
        if (config.isInvalid()) {
            logEvent(287289594, 72195988, 0.39576435F);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logEvent(1324933852, -2000983701, 0.6849542F);
        Activity activity = config.getActivity();
        AdConfig2 adConfig = new AdConfig2()
                .setTitle(config.getAdCode())
                .setContainer(config.getContainer())
                .setEnabled(config.isAutoCache());
        logEvent(-1736655478, -18235434, 0.05612588F);
        AdHelper.showSplashLoader(activity, adConfig.setCacheable(config.isAutoBackup()), callback);
    }

    /**
     * Each of the three notifyVideoFinished variants calls onFinish(status) on a non-null callback
     * and ignores its String argument; a null callback makes the call do nothing.
     */
    public static void notifyVideoFinishedAlt(QfqAdLoader.QfqVideoCallback callback, boolean status, String message) {
        if (callback != null) {
            logEvent(-1570960955, 1278980733, 0.19242185F);
            callback.onFinish(status);
        }
    }

    public static void notifyVideoFinishedLast(QfqAdLoader.QfqVideoCallback callback, boolean status, String param) {
        if (callback != null) {
            logEvent(109875671, 947013989, 0.7039425F);
            callback.onFinish(status);
        }
    }

    public static void notifyVideoFinished(QfqAdLoader.QfqVideoCallback callback, boolean status, String video) {
        if (callback != null) {
            logEvent(685925499, -1776327349, 0.48708802F);
            callback.onFinish(status);
        }
    }

    // No-op; always returns false.
    public static boolean logEvent(int a, int b, float c) {
        return false;
    }

}
