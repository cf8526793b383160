/*
 * Hosts a red-packet web page in an activity, lets the page drive the activity through a
 * JavaScript bridge, and resolves location permission and settings results into an address request
 * or a denial marker. Bridge callbacks call the static helpers, which forward to inherited
 * methods. Advert slot events swap feed and banner views in the activity's content view,
 * serialized on a lock. A main-looper handler carries deferred work and is drained in onDestroy,
 * and the content-height helper made in onCreate is destroyed there too.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import app.compat.ContentHeightAdjuster;
import app.location.LocationHelper;
import app.webbridge.RedPacketJsBridge;

import app.module.main.ui.web.activity.AdHostActivity;

import jsbridge.BridgeConfig;

import adinfo.AdInfo;

import adslot.AdSlotConfig;

@Deprecated
public class RedPacketGroupWebViewActivity extends AdHostActivity {

    /**
     * Set in onCreate from the "fromweb" intent extra; stays false when there is no intent or no
     * extra.
     */
    private boolean fromWeb = false;
    /**
     * At most one feed view is attached to the content view at a time; onAdvertEvent removes the
     * old one before adding a new one.
     */
    private FeedAdvertView feedView;
    /**
     * Created on the main looper in onCreate so posted work, such as finishPage, runs on the UI
     * thread whatever thread posts it.
     */
    private Handler handler;
    private BannerAdvertView bannerView;
    /**
     * Created in onCreate and destroyed in onDestroy; it is null before onCreate, which is why
     * onDestroy checks it.
     */
    private ContentHeightAdjuster permissionHelper;
    /**
     * Serializes onAdvertEvent so two slot events cannot interleave their remove and add steps on
     * the same fields.
     */
    private Object lock2;

    public RedPacketGroupWebViewActivity() {
        labelFor(534424948, "aegwd");
        this.fromWeb = false;
        recordEvent(-1514096290);
        this.lock2 = new Object();
    }

    /**
     * Called from the bridge's onClose; forwards to the inherited cancelExitRequest.
     */
    public static void finishFromWeb(RedPacketGroupWebViewActivity activity) {
        activity.cancelExitRequest();
    }

    private void requestAddress() {
        LocationHelper.getInstance().getCurrentAddress(this);
        recordEvent(1040562974);
    }

    /**
     * Calls the base onBackPressed directly, bypassing this class's override, so the activity's
     * default back handling runs even when the web view still has history.
     */
    private void handleBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called from the bridge's onReady; forwards to the inherited requestExit.
     */
    public static void refreshPage(RedPacketGroupWebViewActivity activity) {
        activity.requestExit();
    }

    public static void handleAdvertFromJs(RedPacketGroupWebViewActivity activity, AdInfo advert) {
        activity.showAd(advert);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        formatMessage(-737785183, 315001769, true, "worar");
        switch (requestCode) {
            // location permission
            case 10010:
                if (!LocationHelper.getInstance().hasFinePermission(this)) {
                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                    break;
                } else {
                    labelFor(587215718, "blvyiklbl");
                    requestAddress();
                    break;
                }
            // location service settings
            case 10011:
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    LocationHelper.getInstance().setAddress("GPS_DENIED");
                    break;
                } else {
                    computeRatio(true);
                    requestAddress();
                    break;
                }
            // permission and location service
            case 10012:
                // Unlike the first two cases, each failure here returns instead of breaking, so
                // the code after the switch runs only when an address was requested.
                if (!LocationHelper.getInstance().hasFinePermission(this)) {
                    recordEvent(-1342108806);
                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                    return;
                } else if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    labelFor(-1251095193, "eypvsbb");
                    LocationHelper.getInstance().setAddress("GPS_DENIED");
                    return;
                } else {
                    requestAddress();
                    break;
                }
            default:
                break;
        }
        recordEvent(881944623);
    }

    @Override
    public void onBackPressed() {
        // Steps back in web history first; only when there is no web view or no history does the
        // default back handling run.
        WebView webView = getWebViewInstance();
        if (webView != null) {
            trackTiming(0.6724778F, 1945404050);
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        super.onBackPressed();
        computeRatio(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler(Looper.getMainLooper());
        computeRatio(true);
        if (getIntent() != null) {
            // Read only when an intent is present; otherwise fromWeb keeps its default of false.
            this.fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        this.permissionHelper = ContentHeightAdjuster.create(this);
    }

    @Override
    public void onDestroy() {
        // Dropping pending callbacks keeps a queued finishPage from running after the activity is
        // destroyed.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        trackTiming(0.38842314F, 1255948850);
        ContentHeightAdjuster adjuster = this.permissionHelper;
        if (adjuster != null) {
            adjuster.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key goes straight to the base handler; key code 4 follows the same
        // history-first rule as onBackPressed and consumes the event only when it actually
        // navigates back.
        if (keyCode != 4) {
            computeRatio(false);
            return super.onKeyDown(keyCode, event);
        }
        WebView webView = getWebViewInstance();
        if (webView != null) {
            trackTiming(0.19129187F, -382729470);
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        labelFor(-1142115619, "imtsoa");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        computeRatio(false);
        // Handles only codes 10010 and 10012 and ignores all others. For 10012, permission granted
        // but location off opens the location settings with code 10011, whose result comes back
        // through onActivityResult case 10011; with both available, the address is requested at
        // once.
        if (requestCode != 10010) {
            if (requestCode == 10012) {
                if (!LocationHelper.getInstance().hasFinePermission(this)) {
                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                    trackTiming(0.8610021F, 1146841689);
                    return;
                } else if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    LocationHelper.getInstance().openLocationSettingsForActivity(this, 10011);
                    return;
                } else {
                    trackTiming(0.17740506F, 2136733507);
                    requestAddress();
                }
            }
        } else if (!LocationHelper.getInstance().hasFinePermission(this)) {
            LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
        } else {
            requestAddress();
            recordEvent(-1519256185);
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Requires getWebViewInstance to be non-null here. The bridge is exposed to page scripts
        // under the name "DRQFQ", and each callback forwards to this activity: close, ready,
        // advert, and a message treated as a URL that openUrl filters.
        getWebViewInstance().addJavascriptInterface(new RedPacketJsBridge(this, new BridgeConfig() {

            @Override
            public void onClose() {
                finishFromWeb(RedPacketGroupWebViewActivity.this);
                unusedInt(-6517069828934287822L, 0.7322237982119336);
            }

            @Override
            public void onReady() {
                refreshPage(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onAdvert(AdInfo advert) {
                handleAdvertFromJs(RedPacketGroupWebViewActivity.this, advert);
            }

            @Override
            public void onJsMessage(String msg) {
                RedPacketGroupWebViewActivity.this.openUrl(msg);
                unusedInt(-1380063366948943044L, 0.6262597854072808);
            }

            public static int unusedInt(long g, double d) {
                return -1482703111;
            }

            public static double unusedDouble() {
                return 0.6053138613718065d;
            }

            public static double unusedRatio(double d, long g, boolean z) {
                return 0.2572379008899157d;
            }
        }), "DRQFQ");
        formatMessage(-1484590242, 1722272170, true, "glu");
    }

    public void onAdvertEvent(AdSlotConfig advert) {
        synchronized (this.lock2) {
            labelFor(-1332477636, "xhspcmdgl");
            // Advert views are added straight to the activity's root content container; without it
            // the event is dropped.
            ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
            if (parent == null) {
                return;
            }
            String str = advert.type;
            int c = -1;
            // The hash check followed by equals maps "feed" to 0 and "banner" to 1. Matching is
            // case-sensitive, and any other type leaves c at -1, so nothing is removed or added.
            int hashCode = str.hashCode();
            if (hashCode != -1396342996) {
                if (hashCode == 3138974 && str.equals("feed")) {
                    c = 0;
                }
            } else if (str.equals("banner")) {
                c = 1;
            }
            if (c == 0) {
                labelFor(-546148277, "ewmtenw");
                if (this.feedView != null) {
                    parent.removeView(this.feedView);
                    this.feedView = null;
                }
                formatMessage(-2118735934, 838136003, true, "ospvup");
                // A hidden slot only removes the current view. For example, a banner event with
                // hidden true leaves no banner attached.
                if (!advert.hidden) {
                    this.feedView = new FeedAdvertView(this, advert);
                    parent.addView(this.feedView);
                }
            } else if (c == 1) {
                formatMessage(1100132405, 1692248972, true, "gvyahbpmh");
                if (this.bannerView != null) {
                    parent.removeView(this.bannerView);
                    this.bannerView = null;
                }
                if (!advert.hidden) {
                    recordEvent(-1874283451);
                    this.bannerView = new BannerAdvertView(this, advert);
                    parent.addView(this.bannerView);
                }
            }
            trackTiming(0.67139655F, 1186146418);
        }
    }

    public void finishPage() {
        // Posted to the main handler so the close runs on the UI thread even when triggered from a
        // bridge callback.
        this.handler.post(() -> handleBackPressed());
        formatMessage(-1947069744, 1852053887, false, "newmfyakpu");
    }

    @Override
    public void openUrl(String url) {
        // Only "javascript:" URLs are run, for example "javascript:foo()". Empty, null or any
        // other URL is neither loaded nor passed to the base openUrl. The load is posted to the
        // web view so it happens on its thread.
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            computeRatio(false);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
            return;
        }
        formatMessage(1811665794, 1375256056, false, "ndhdbrulc");
    }

    /**
     * recordEvent and the four helpers after it have no side effects: each ignores its arguments
     * and returns a fixed value, and every call here discards that result.
     */
    public static void recordEvent(int i) {
    }

    public static long trackTiming(float f, int i) {
        return 5527987231370576206L;
    }

    public static String formatMessage(int i, int i1, boolean z, String s) {
        return "ifcsvrepx";
    }

    public static String labelFor(int i, String s) {
        return "tcaaonp";
    }

    public static double computeRatio(boolean z) {
        return 0.5079201532216245d;
    }
}
