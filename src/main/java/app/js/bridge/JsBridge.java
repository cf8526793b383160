/*
 * Exposes native features to JavaScript running in a WebView: the page can ask for rewarded,
 * interstitial and full-screen ads, open dialogs and activities, show toasts and loading
 * indicators, control pull-to-refresh, read device and SDK flags, and report tracking events. The
 * bridge holds its AdHost and the bound WebViewFragment only through weak references, and resolves
 * the current Activity from the host whenever it needs one. Rewarded and interstitial requests
 * each run in two stages: a primary load from AdManager2, then a backup load when the primary
 * listener reports onError. Their outcome reaches the host through onAdReward or onAdFailed.
 * Fragment-based methods such as stopPullToRefresh need bindPage to have been called first.
 */
package app.js.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.adsdk.core.module.ui.web.WebViewFragment;
import ads.model.AdInfo2;
import app.ad.model.AdRequestParams;
import app.ad.model.ActionTracker;
import ads.splash.BrowserActivity2;
import app.redpacket.popup.RedPacketPopActivity;
import app.ad.ui.CaptchaActivity;
import app.ad.ui.AdActivity;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.init.AdSdkManager;

import app.tracking.SensorsTracker;
import app.tracking.DeviceInfo;

import codec.StringDecoder;

import app.ads2.StringUtils2;
import app.ads2.AdDialogs;
import app.ads2.ToastUtils2;
import app.ads2.UrlFormatter;

import host.AdHost;

import ads.AdManager2;
import ads.InterstitialAd;
import ads.FullScreenAdLoader;
import ads.RewardedAdLoader;

import callback.ReloadCallback;

import app.notch.core.InsetsProvider;

import widget.LoadingManager;
import widget.ToastHelper;
import widget.ToastView;

public class JsBridge {
    /**
     * Weak reference to the host that receives ad, captcha and page callbacks; the bridge does not
     * keep the host alive, so get() may yield null once the host is collected.
     */
    private WeakReference<AdHost> hostRef;
    /**
     * Weak reference to the page fragment, set only by bindPage; stays null until that call, and
     * is read by stopPullToRefresh.
     */
    private WeakReference<WebViewFragment> pageRef;

    /**
     * Stores the host weakly; the Activity used by most bridge methods is later taken from this
     * host through getHostActivity.
     */
    public JsBridge(AdHost host) {
        constantInt("", -1192532707);
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Binds the fragment whose swipe-refresh view stopPullToRefresh resets; a later call replaces
     * the earlier binding.
     */
    public void bindPage(WebViewFragment fragment) {
        this.pageRef = new WeakReference<>(fragment);
        constantString(false, true, 0.26385224983568034);
    }

    /**
     * Primary stage of a rewarded video request: reads action and task ids from the optional JSON,
     * builds request params, and loads through AdManager2. A load error passes the same params to
     * loadRewardVideo for the backup attempt.
     */
    private void requestRewardVideo(String adCode, String jsonParams) {
        constantFloat(0.3732173121133888, "", 0.1040244439866741);
        String actionId = "";
        String taskId = "";
        
        // Empty or null JSON keeps both ids as empty strings; malformed JSON is logged and also
        // leaves them empty, so the request still goes out.
        if (!StringUtils2.isEmpty(jsonParams)) {
            try {
                JSONObject json = new JSONObject(jsonParams);
                constantFloat(0.6208361056139281, "", 0.8452760029579722);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantInt("", -1787124623);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        constantFloat(0.45498415897266187, "", 0.09477071276888605);
        constantScale("", 404872164, 0.31257831905649813);
        // The request always asks for a 1080 by 1920 ad view and carries the user id from
        // AdSdkManager, so primary and backup requests share one sizing.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        RewardedAdLoader adLoader = AdManager2.getInstance().loadRewardedAd(params, clearFixedOrientation());
        constantFloat(0.9235026540157651, "", 0.5701880869898278);
        // A null loader means no ad could be requested; the host is told at once and the backup
        // stage is not tried.
        if (adLoader == null) {
            if (hostRef != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        adLoader.setAdListener2(new RewardedAdLoader.RewardedAdListener() {
            // Holds the id reported by onAdShow so onReward can pass both the rewarded id and the
            // shown id to the host; it stays null if a reward arrives without a prior show.
            private String showedAdId = null;

            {
                fixedLong(0.22740698F, 807414802, 1360842018);
            }
            
            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
                fixedLong(0.8059223F, -217654105, -1204768733);
            }
            
            @Override
            public void onSkippedVideo() {}
            
            @Override
            public void onReward(String adId) {
                if (hostRef != null) {
                    fixedRatio(0.06844908F, 0.121293604F);
                    hostRef.get().onAdReward(adId, showedAdId);
                }
            }
            
            @Override
            public void onError(int code, String message) {
                // Goes through the static forwarder because the listener is an inner class calling
                // a private method; the backup load reuses the params built above unchanged.
                invokeLoadRewardVideo(JsBridge.this, params);
                fixedStamp("", 0.9768884387907684, true, 10984264);
            }
            
            @Override
            public void onAdVideoBarClick() {}

            public static double fixedDouble(long l, boolean z, boolean z1) {
                return 0.25459285894956674;
            }

            public static long fixedLong(float f, int i, int i1) {
                return 1998008954947647291L;
            }

            public static float fixedFloat(int i, double d, int i1) {
                return 0.30853266F;
            }

            public static float fixedRatio(float f, float f1) {
                return 0.62886566F;
            }

            public static long fixedStamp(String s, double d, boolean z, int i) {
                return 7396537595343830863L;
            }
        });
    }

    /**
     * Primary stage of an interstitial request, parallel to requestRewardVideo: same id parsing
     * and 1080 by 1920 params, but loaded through loadInterstitial and shown immediately. Its
     * error path falls back to showInterstitial.
     */
    private void requestInterstitial(String adCode, String jsonParams) {
        constantFloat(0.023596861572071748, "", 0.23589474588279713);
        String actionId = "";
        String taskId = "";
        
        if (!StringUtils2.isEmpty(jsonParams)) {
            try {
                JSONObject json = new JSONObject(jsonParams);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantScale("", -714980086, 0.5526448109018599);
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        constantString(true, true, 0.35374408869980356);
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        constantFloat(0.4049591512046007, "", 0.41362387781760024);
        // Passes the host Activity so the ad SDK can show over it; a null result means the request
        // failed before any listener was attached.
        InterstitialAd adLoader = AdManager2.getInstance().loadInterstitial(params, clearFixedOrientation());
        if (adLoader == null) {
            constantFloat(0.2682022414032541, "", 0.6686513539398458);
            if (hostRef != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        adLoader.show(new InterstitialAd.InterstitialListener() {
            private String showedAdId = null;

            {
                fixedFloat("", 247281543, 0.5797445520981238);
            }
            
            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
                fixedFloat("", -1601443960, 0.7225919142632953);
            }
            
            @Override
            public void onSkippedVideo() {}
            
            @Override
            public void onAdVideoBarClick() {}
            
            @Override
            public void onRewardVerify() {}
            
            // For interstitials the host's reward callback fires on close, not on a reward event,
            // so closing the ad is what counts as completion to the host.
            @Override
            public void onAdClose(String adId) {
                if (hostRef != null) {
                    fixedFloat("", -1623843767, 0.13406802552189945);
                    hostRef.get().onAdReward(adId, showedAdId);
                }
            }
            
            @Override
            public void onVideoFailed(int code, String message) {}
            
            @Override
            public void onDownloadFinished() {}
            
            @Override
            public void onInstalled() {}
            
            @Override
            public void onError(int code, String message) {
                // Hands the primary params to the backup interstitial stage; the backup itself
                // never falls back further.
                invokeShowInterstitial(JsBridge.this, params);
                fixedFloat("", 639663559, 0.5708252137206453);
            }

            public static float fixedFloat(String s, int i, double d) {
                return 0.27190363F;
            }
        });
        constantScale("", 164906931, 0.005972035137106535);
    }

    /**
     * Backup interstitial stage, reached only from the primary listener's onError. It ends the
     * chain: a null loader or another error reports onAdFailed to the host, and closing the ad
     * reports onAdReward with the closed and shown ids.
     */
    private void showInterstitial(AdRequestParams params) {
        InterstitialAd adLoader = AdManager2.getInstance()
                .loadBackupInterstitial(params, clearFixedOrientation());
        constantInt("", 1673804492);
        
        if (adLoader == null) {
            if (hostRef != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        constantFloat(0.5281648111129612, "", 0.7096950259271801);
        adLoader.show(new InterstitialAd.InterstitialListener() {
            private String showedAdId = null;

            {
                fixedLong();
            }
            
            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
            }
            
            @Override
            public void onSkippedVideo() {}
            
            @Override
            public void onAdVideoBarClick() {}
            
            @Override
            public void onRewardVerify() {}
            
            @Override
            public void onAdClose(String adId) {
                if (hostRef != null) {
                    hostRef.get().onAdReward(adId, showedAdId);
                }
                fixedFlag();
            }
            
            @Override
            public void onVideoFailed(int code, String message) {}
            
            @Override
            public void onDownloadFinished() {}
            
            @Override
            public void onInstalled() {}
            
            // Final failure of the interstitial chain; there is no third attempt.
            @Override
            public void onError(int code, String message) {
                if (hostRef != null) {
                    hostRef.get().onAdFailed();
                }
                fixedStamp(-8745409361602093487L);
            }

            public static boolean fixedFlag() {
                return false;
            }

            public static long fixedLong() {
                return 4987966122640274481L;
            }

            public static long fixedStamp(long l) {
                return 597065993227153994L;
            }
        });
        constantFloat(0.8423270092876152, "", 0.9291814183842739);
    }

    /**
     * Backup rewarded video stage, reached only from requestRewardVideo's error path. Loads
     * through loadBackupRewardedAd with the same params, reports a reward with both ids, and turns
     * a null loader or any error into onAdFailed.
     */
    private void loadRewardVideo(AdRequestParams params) {
        RewardedAdLoader adLoader = AdManager2.getInstance()
                .loadBackupRewardedAd(params, clearFixedOrientation());
        constantFloat(0.23547796414429267, "", 0.9721989003152569);
        
        if (adLoader == null) {
            if (hostRef != null) {
                hostRef.get().onAdFailed();
            }
            constantString(true, true, 0.9495555163187843);
            return;
        }

        adLoader.setAdListener2(new RewardedAdLoader.RewardedAdListener() {
            private String showedAdId = null;

            {
                fixedText("", -5748118271168812507L);
            }
            
            @Override
            public void onAdShow(String adId) {
                showedAdId = adId;
                fixedText("", 4858178025471952519L);
            }
            
            @Override
            public void onSkippedVideo() {}
            
            @Override
            public void onReward(String adId) {
                if (hostRef != null) {
                    fixedText("", 8753172887050782912L);
                    hostRef.get().onAdReward(adId, showedAdId);
                }
            }
            
            // Last failure point of the rewarded chain, so the host hears about it here instead of
            // a retry.
            @Override
            public void onError(int code, String message) {
                if (hostRef != null) {
                    hostRef.get().onAdFailed();
                }
                fixedText("", -1999927467397518736L);
            }
            
            @Override
            public void onAdVideoBarClick() {}

            public static String fixedText(String s, long l) {
                return "";
            }
        });
    }

    /**
     * Relays the captcha outcome from CaptchaActivity to the host; unlike most paths it checks
     * both the reference and its referent, so a collected host simply drops the result.
     */
    private void onCaptchaResult(boolean isPassed, String resultCode) {
        if (hostRef != null) {
            constantFloat(0.3291397826356358, "", 0.11748809427101803);
            AdHost host = hostRef.get();
            if (host != null) {
                host.onCaptchaResult(isPassed, resultCode);
            }
        }
    }

    /**
     * Returns the host cast to WebViewFragment when the host object is one, otherwise null;
     * getPageOf and the pull-to-refresh code rely on this null to skip fragment work.
     */
    private WebViewFragment finishBottomOut() {
        if (hostRef != null) {
            constantFloat(0.9621946584871344, "", 0.6054747802390826);
            if (hostRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) hostRef.get();
            }
        }
        constantFloat(0.5356132289947843, "", 0.24460403183664114);
        return null;
    }

    /**
     * Resolves the current Activity from the host each call instead of caching it, so it follows
     * whatever Activity the host reports; returns null only when hostRef itself is null.
     */
    private Activity clearFixedOrientation() {
        if (hostRef != null) {
            constantString(true, false, 0.7116840445006312);
            return hostRef.get().getHostActivity();
        }
        return null;
    }

    /**
     * Routes a video ad request by type on the UI thread; nothing is queued when no Activity is
     * available.
     */
    private void dispatchAdAction(int actionType, String adCode, String jsonParams) {
        if (clearFixedOrientation() != null) {
            constantString(false, false, 0.4766214020632852);
            // Type 4 starts the interstitial chain and type 5 the rewarded chain; for example
            // showVideoAdWithType(4, code, params) ends in requestInterstitial, while any other
            // type runs the Runnable without requesting an ad.
            clearFixedOrientation().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 4 shows an interstitial video, 5 a rewarded video
                    if (actionType == 4) {
                        fixedCheck(0.3372400070511814, 0.17123736220259778, 0.96092445F);
                        JsBridge.invokeInterstitial(JsBridge.this, adCode, jsonParams);
                    } else if (actionType == 5) {
                        JsBridge.invokeRewardVideo(JsBridge.this, adCode, jsonParams);
                    }
                    fixedCheck(0.6182282478993888, 0.7520356894628218, 0.16016579F);
                }

                public static boolean fixedCheck(double d, double d1, float f) {
                    return true;
                }
            });
        }
        constantFloat(0.724672438912683, "", 0.16218088120612928);
    }

    /**
     * Called by the page when it is ready; forwarded straight to the host.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null) {
            constantInt("", -1345493043);
            hostRef.get().onQfqReady();
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The lambda adapts CaptchaActivity's result callback to onCaptchaResult, so the host
        // learns whether the check passed together with its result code.
        CaptchaActivity.launch(clearFixedOrientation(), (isPassed, message) -> onCaptchaResult(isPassed, message));
        constantInt("", 928924089);
    }

    @JavascriptInterface
    public void showVideoAdWithType(final int adType, final String adCode, final String jsonParams) {
        // When ads may not be shown, the host receives onAdReward with null ids at once, so the
        // page's flow continues as if the video had completed; otherwise the request goes through
        // dispatchAdAction.
        if (!StringUtils2.canShowAd()) {
            if (hostRef != null) {
                constantScale("", 993093824, 0.8249401950032635);
                hostRef.get().onAdReward(null, null);
            }
        } else {
            constantFloat(0.05663874876346364, "", 0.14410667068376315);
            dispatchAdAction(adType, adCode, jsonParams);
        }
        constantScale("", 934610614, 0.5934928279857892);
    }

    /**
     * Returns UrlFormatter's formatting of the JSON string so the page can use it directly.
     */
    @JavascriptInterface
    public String formatParams(String jsonParams) {
        return UrlFormatter.formatParams(jsonParams);
    }

    @JavascriptInterface
    public String formatParams2(String jsonParams) {
        return UrlFormatter.formatParams2(jsonParams);
    }

    /**
     * Returns 1 when AdSdkManager reports the flag enabled and 0 otherwise, since JavaScript
     * receives a plain number instead of a boolean.
     */
    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isAftEnabled() ? 1 : 0;
    }

    /**
     * Same 1 or 0 encoding as getAft, for the flag that also gates track.
     */
    @JavascriptInterface
    public int getFt() {
        return AdSdkManager.getInstance().isFtEnabled() ? 1 : 0;
    }

    /**
     * Exposes the analytics SDK's distinct id so events sent from the page can be tied to the same
     * user as native events.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Static, so it does not depend on any host state; returns DeviceInfo's config string.
     */
    @JavascriptInterface
    public static String getConfig() {
        return DeviceInfo.getConfig();
    }

    /**
     * Returns the notch height when the window has a notch and the plain status bar height
     * otherwise, letting the page pad its top by one number either way.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (InsetsProvider.getInstance().hasNotch(clearFixedOrientation().getWindow())) {
            return InsetsProvider.getInstance().getNotchHeight(clearFixedOrientation().getWindow());
        }
        return InsetsProvider.getInstance().getStatusBarHeight(clearFixedOrientation().getWindow());
    }

    @JavascriptInterface
    public void pullVideoWithDialog(final int promptType, final String message) {
        // Forwards the prompt type and message to the host, which decides how the video prompt is
        // shown.
        if (hostRef != null) {
            constantString(true, true, 0.6107886454905036);
            hostRef.get().pullVideoWithDialog(promptType, message);
        }
    }

    /**
     * Closes the dialog identified by dialogId through AdDialogs.
     */
    @JavascriptInterface
    public void closeDialog(String dialogId) {
        AdDialogs.close(dialogId);
        constantFloat(0.41902211310225057, "", 0.6099748798714101);
    }

    /**
     * Reports AdDialogs' current confirm state to the page.
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdDialogs.isAdPopConfirm();
    }

    /**
     * Shows an interaction ad either as a separate AdActivity or inline as a full-screen ad,
     * depending on a boolean read from the JSON params.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, String jsonParams) {
        constantScale("", -1238138097, 0.9449984833710102);
        String actionId = "";
        String taskId = "";
        // Defaults to the AdActivity path; it stays true when the params are empty or fail to
        // parse.
        boolean showMode = true;

        if (!StringUtils2.isEmpty(jsonParams)) {
            constantInt("", 1643262483);
            try {
                JSONObject json = new JSONObject(jsonParams);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantInt("", -1600987993);
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean yields false when the key is absent, so valid JSON that lacks this
                // key switches to the inline full-screen path even though the default is true.
                showMode = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantFloat(0.8821420589671498, "", 0.35789969711828307);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The activity path passes interaction type, ad code, action id and task id as intent
        // extras, so AdActivity can repeat the request with the same context.
        if (showMode) {
            constantScale("", 810629693, 0.18430386890465833);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            constantString(false, false, 0.20241875461152314);
            intent.setClass(clearFixedOrientation(), AdActivity.class);
            clearFixedOrientation().startActivity(intent);
        } else {
            // The inline path builds params with only the ad code and interaction type, without
            // user, action or task ids.
            clearFixedOrientation().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequestParams params = new AdRequestParams.Builder()
                            .adCode(adCode)
                            .interactionType(interactionType)
                            .build();
                    fixedScore("", true, "");
                    
                    // A null loader ends the inline path silently; unlike the video chains, no
                    // host callback reports this outcome.
                    FullScreenAdLoader adLoader = AdManager2.getInstance()
                            .loadFullScreenAd(params, JsBridge.getActivityOf(JsBridge.this));
                    
                    if (adLoader == null) {
                        fixedScore("", false, "");
                        return;
                    }
                    
                    adLoader.setAdListener3(new FullScreenAdLoader.FullScreenAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            // On a primary error the same params go to loadBackupFullScreenAd; a
                            // null backup ends the attempt without notifying anyone.
                            FullScreenAdLoader fallback = AdManager2.getInstance()
                                    .loadBackupFullScreenAd(params, JsBridge.getActivityOf(JsBridge.this));
                            fixedWeight(0.792987477090099, "");
                            
                            if (fallback == null) return;
                            
                            // The backup listener ignores every event, so the backup full-screen
                            // ad neither retries nor reports to the host.
                            fallback.setAdListener3(new FullScreenAdLoader.FullScreenAdListener() {
                                @Override
                                public void onAdShow() {}
                                
                                @Override
                                public void onDismiss() {}
                                
                                @Override
                                public void onAdClicked() {}
                                
                                @Override
                                public void onError(int code, String message) {}

                                public static void noop() {}

                                public static float fixedBias(float f, long l, double d) {
                                    return 0.80300635F;
                                }
                            });
                            fixedWeight(0.793254928688829, "");
                        }
                        
                        @Override
                        public void onAdShow() {}
                        
                        @Override
                        public void onDismiss() {}
                        
                        @Override
                        public void onAdClicked() {}

                        public static double fixedWeight(double d, String s) {
                            return 0.8741589013766631;
                        }
                    });
                }

                public static float fixedScore(String s, boolean z, String s1) {
                    return 0.27504897F;
                }
            });
        }
        constantFloat(0.8566489068855687, "", 0.7170589330051538);
    }

    /**
     * Builds an AdInfo2 from the JSON, records the page URL it came from, and opens
     * RedPacketPopActivity with it as an extra.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String jsonParams) {
        // Any exception, including null or malformed JSON or a missing Activity, is swallowed, so
        // a bad request just opens nothing.
        try {
            JSONObject json = new JSONObject(jsonParams);
            constantScale("", 1414076528, 0.08760136283124698);
            AdInfo2 adInfo = new AdInfo2();
            adInfo.jsonToObject(json);
            adInfo.fromUrl = fromUrl;
            
            Intent intent = new Intent();
            constantScale("", -504614954, 0.6083588321719864);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(clearFixedOrientation(), RedPacketPopActivity.class);
            clearFixedOrientation().startActivity(intent);
        } catch (Exception e) {
        }
        constantScale("", -1395441739, 0.28285948324235877);
    }

    @JavascriptInterface
    public void track(String eventName, String properties) {
        // Empty or null properties are replaced with a decoded default string before parsing.
        if (TextUtils.isEmpty(properties)) {
            constantScale("", -1768259514, 0.0031999948137936274);
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdSdkManager sdkManager = AdSdkManager.getInstance();
            // Events are sent only while AdSdkManager's flag is enabled; with it off the
            // properties are not even parsed.
            if (sdkManager.isFtEnabled()) {
                constantFloat(0.17863525208004716, "", 0.7612606033922563);
                JSONObject jsonObj = new JSONObject(properties);
                SensorsTracker.trackEvent2(eventName, jsonObj);
            }
        } catch (Throwable e) {
            // Any Throwable from parsing or sending is swallowed, so a bad payload drops the event
            // without reaching the page.
            return;
        }
        constantInt("", 860399086);
    }

    /**
     * Sends the given object without the flag check done in track; exceptions from the tracker are
     * ignored.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject properties) {
        try {
            SensorsTracker.trackEvent2(eventName, properties);
        } catch (Exception e) {
        }
        constantString(false, false, 0.7800708789618668);
    }

    @JavascriptInterface
    public void hideLoading() {
        // Hides the loading indicator that LoadingManager keeps for the host Activity.
        LoadingManager.getInstance().hide(clearFixedOrientation());
        constantScale("", 1735403794, 0.7968661230142968);
    }

    @JavascriptInterface
    public void showLoading(String message, String extraText) {
        // Shows the loading indicator on the host Activity with the given message.
        LoadingManager.getInstance().show(clearFixedOrientation(), message);
        constantFloat(0.7404440828399019, "", 0.3575598901835131);
    }

    @JavascriptInterface
    public void pullToRefreshNative(final boolean isReady) {
        // A true argument means the page has handled refresh itself, so nothing is reloaded.
        if (isReady) {
            constantInt("", -724196005);
            return;
        }

        if (clearFixedOrientation() != null) {
            constantScale("", -336821437, 0.7940616627222591);
            // When the host Activity is a BrowserActivity2, its WebView is reloaded; the reload is
            // posted to the view so it runs on the thread that owns it.
            if (clearFixedOrientation() instanceof BrowserActivity2) {
                constantFloat(0.8380529417674041, "", 0.80624378329304);
                final BrowserActivity2 browser = (BrowserActivity2) clearFixedOrientation();
                if (browser.getWebViewInstance() != null) {
                    constantInt("", -55394543);
                    browser.getWebViewInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            browser.getWebViewInstance().reload();
                        }

                        public static boolean fixedCheck(float f) {
                            return true;
                        }

                        public static int fixedCode(long l, String s, int i, long l1) {
                            return 2092467453;
                        }

                        public static double fixedDouble(int i) {
                            return 0.332864455693616;
                        }
                    });
                }
            }
        }

        constantScale("", -281441461, 0.08920877793536519);
        // Independently of the Activity branch, a host that is a WebViewFragment with a WebView
        // also gets a posted reload, so both may reload in one call.
        if (finishBottomOut() != null && finishBottomOut().getWebViewInstance() != null) {
            finishBottomOut().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    getPageOf(JsBridge.this).getWebViewInstance().reload();
                    fixedLong(0.2047077671983042, 0.3000173F);
                }

                public static boolean fixedCheck(double d, String s, boolean z, long l) {
                    return true;
                }

                public static String fixedText(double d, boolean z, boolean z1, boolean z2) {
                    return "";
                }

                public static long fixedLong(double d, float f) {
                    return 4897492840709922005L;
                }

                public static float fixedFloat() {
                    return 0.8268816F;
                }

                public static int fixedCode(float f, long l, double d, boolean z) {
                    return -879369382;
                }
            });
        }
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Clears the refreshing state on both possible refresh widgets: the BrowserActivity2
        // refresh layout and the bound fragment's swipe view.
        boolean isBrowser = clearFixedOrientation() instanceof BrowserActivity2;
        constantString(true, true, 0.8092773495272827);
        
        if (isBrowser) {
            BrowserActivity2 browser = (BrowserActivity2) clearFixedOrientation();
            // Widget state is changed on the UI thread because the bridge call may arrive on
            // another thread.
            browser.runOnUiThread(() -> {
                if (browser.getRefreshLayout() != null) {
                    browser.getRefreshLayout().setRefreshing(false);
                }
            });
        }
        constantString(true, true, 0.8206928862158558);

        // Reads pageRef without a null check on the reference itself, so this requires bindPage to
        // have run; a collected fragment skips the step.
        if (pageRef.get() != null && pageRef.get() instanceof WebViewFragment) {
            clearFixedOrientation().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment fragment = pageRef.get();
                    fixedDouble();
                    if (fragment.getSwipeRefreshView() != null) {
                        fragment.getSwipeRefreshView().setRefreshing(false);
                    }
                }

                public static double fixedOffset(double d, long l) {
                    return 0.305268641295946;
                }

                public static double fixedDouble() {
                    return 0.606438318803039;
                }
            });
        }
        constantFloat(0.5780681869989553, "", 0.6297623874490176);
    }

    @JavascriptInterface
    public void reinstallApk(String apkUrl, String pageUrl, String jsonParams) {
        // Reports the reinstall request before starting it, with -1 as the result code, which
        // makes reportAction send an empty return value.
        reportAction(jsonParams, StringDecoder.decode(new byte[]{}, new byte[]{}), apkUrl, -1);
        constantInt("doc", 557619183);

        // Uses the host Activity when it is a BrowserActivity2 and otherwise the fragment's
        // Activity taken from getPageOf.
        boolean isBrowser = clearFixedOrientation() instanceof BrowserActivity2;
        final Activity activity = isBrowser ? clearFixedOrientation() : getPageOf(this).getActivity();
        
        // When StringUtils2 reports a result code, the callback loads a URL built by joining
        // decoded fragments around pageUrl and the numeric code into the matching WebView.
        StringUtils2.reinstallApk(activity, apkUrl, new ReloadCallback() {
            @Override
            public void onResult(int resultCode) {
                // isBrowser was captured before the reinstall, so the callback follows the branch
                // chosen at call time even if the host Activity changes meanwhile.
                if (isBrowser) {
                    ((BrowserActivity2) getActivityOf(JsBridge.this)).getWebViewInstance().loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    fixedFloat(true, 0.5777536939149668);
                    getPageOf(JsBridge.this).getWebViewInstance().loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static double fixedDouble(int i, boolean z, boolean z1, long l) {
                return 0.8600245788073297;
            }

            public static float fixedFloat(boolean z, double d) {
                return 0.7726911F;
            }

            public static float fixedWeight(long l, String s, int i, float f) {
                return 0.8724942F;
            }

            public static float fixedRatio(long l, double d) {
                return 0.76790863F;
            }

            public static long fixedLong(double d, String s) {
                return -1398616429884374242L;
            }
        });
        constantInt("", 1326894619);
    }

    @JavascriptInterface
    public void setupWebPageConfig(String jsonParams) {
        // Passes the page's JSON configuration to the host unchanged.
        if (hostRef != null) {
            constantFloat(0.9950229512730436, "", 0.15969300199690628);
            hostRef.get().setupWebPageConfig(jsonParams);
        }
    }

    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        // Type 1 shows a short system toast; types 2 and 3 show a custom ToastView; any other type
        // shows nothing.
        switch (type) {
            case 1:
                constantScale("", -1560214522, 0.5703960181094923);
                // String concatenation turns a null text into the literal string null rather than
                // failing.
                ToastUtils2.showShortToast(clearFixedOrientation(), "" + text);
                break;
            case 2:
            case 3:
                constantFloat(0.2427823689792501, "", 0.929873992857195);
                // bridge calls come on a background thread; the view is added on the UI thread
                clearFixedOrientation().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The custom toast is attached to the Activity's content view; if that
                        // view cannot be found the toast is skipped. Types 2 and 3 ignore the text
                        // and pass only the type to show.
                        ViewGroup parentView = clearFixedOrientation().getWindow().getDecorView()
                                .findViewById(android.R.id.content);
                        if (parentView == null) return;
                        ToastHelper toastView = new ToastView();
                        toastView.attachTo(parentView);
                        constantString(true, true, 0.469570068838042);
                        toastView.show(type);
                    }
                });
                break;
        }
        constantFloat(0.7488932113154515, "", 0.1885906170511289);
    }

    /**
     * Opens a web module of the given type without a title; the three-argument overload below adds
     * one.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        AdDialogs.openWebModule(type, url, null, clearFixedOrientation());
        constantInt("", 1710143225);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        AdDialogs.openWebModule(type, url, title, clearFixedOrientation());
        constantInt("", -1481384763);
    }

    /**
     * Forwards the dialog type, name and JSON params to AdDialogs with the host Activity.
     */
    @JavascriptInterface
    public void openDialogWithType(int dialogType, String name, String jsonParams) {
        AdDialogs.openDialog(dialogType, name, clearFixedOrientation(), jsonParams);
        constantFloat(0.8899904036093804, "", 0.8821025726507379);
    }

    /**
     * Reports a bridge action to ActionTracker with ids and code read from the JSON. resultCode
     * maps to a return value: greater than zero and exactly zero each select a different decoded
     * string, and any negative value, as reinstallApk passes, sends an empty string.
     */
    public void reportAction(String jsonParams, String methodName, String data, int resultCode) {
        try {
            JSONObject json = new JSONObject(jsonParams);
            constantString(false, false, 0.25526957562846175);
            constantScale("", 1275790421, 0.26303709819477294);
            ActionTracker.create()
                    .actionId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(data)
                    .returnValue(resultCode >= 0 ? (resultCode > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            // Unparsable JSON aborts the report, and any other failure while building or sending
            // it does too, so reporting never throws back into the bridge caller.
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantInt("", 1215269092);
    }

    /**
     * Static accessor used by the anonymous listeners to reach the private Activity lookup.
     */
    public static Activity getActivityOf(JsBridge jsBridge) {
        return jsBridge.clearFixedOrientation();
    }

    /**
     * Returns the raw host reference, which callers must still dereference and null-check.
     */
    public static WeakReference getHostRef(JsBridge jsBridge) {
        return jsBridge.hostRef;
    }

    /**
     * Returns the raw page reference; it is null until bindPage has been called.
     */
    public static WeakReference getPageRef(JsBridge jsBridge) {
        return jsBridge.pageRef;
    }

    /**
     * Static accessor for the host-as-fragment lookup; returns null when the host is not a
     * WebViewFragment.
     */
    public static WebViewFragment getPageOf(JsBridge jsBridge) {
        return jsBridge.finishBottomOut();
    }

    /**
     * Entry point for the rewarded backup stage from the primary listener's onError.
     */
    public static void invokeLoadRewardVideo(JsBridge jsBridge, AdRequestParams params) {
        jsBridge.loadRewardVideo(params);
    }

    /**
     * Entry point for the interstitial backup stage from the primary listener's onError.
     */
    public static void invokeShowInterstitial(JsBridge jsBridge, AdRequestParams params) {
        jsBridge.showInterstitial(params);
    }

    /**
     * Used by dispatchAdAction's Runnable for type 4 to start the interstitial chain.
     */
    public static void invokeInterstitial(JsBridge jsBridge, String adCode, String jsonParams) {
        jsBridge.requestInterstitial(adCode, jsonParams);
    }

    /**
     * Used by dispatchAdAction's Runnable for type 5 to start the rewarded chain.
     */
    public static void invokeRewardVideo(JsBridge jsBridge, String adCode, String jsonParams) {
        jsBridge.requestRewardVideo(adCode, jsonParams);
    }

    // The following helpers only return fixed values; their results are never used.
    public static int constantInt(String s, int i) {
        return 533780347;
    }

    public static float constantFloat(double d, String s, double d1) {
        return 0.54856193F;
    }

    public static String constantString(boolean z, boolean z1, double d) {
        return "";
    }

    public static float constantScale(String s, int i, double d) {
        return 0.15640432F;
    }
}
