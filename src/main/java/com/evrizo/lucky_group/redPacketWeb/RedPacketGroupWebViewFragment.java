/*
 * Fragment form of the red-packet web page. It builds its arguments from a module config, exposes
 * a JavaScript bridge held in a field, and turns location permission and settings results into an
 * address request or a denial marker. Addresses arrive through an observer registered with
 * LocationHelper and are pushed into the page as a call to its getLocationAddress function. Advert
 * slot events swap feed and banner views inside the parent fragment's root view, serialized on a
 * lock. A main-looper handler carries deferred registration and is drained in onDestroy, after the
 * address observers are removed.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import app.location.LocationHelper;
import app.webbridge.RedPacketJsBridge;

import app.core.feature.page.web.fragment.WebViewFragment;

import java.util.Locale;

import jsbridge.BridgeConfig;

import adinfo.AdInfo;

import adslot.AdSlotConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RedPacketGroupWebViewFragment extends WebViewFragment {

    private FeedAdvertView feedView;
    /**
     * Created in onCreate on the main looper; startLocationUpdates posts to it, so it must not be
     * called before onCreate.
     */
    private Handler handler3;
    private BannerAdvertView bannerView;
    /**
     * Created once by startLocationUpdates; while it is non-null, further calls do not register it
     * again, including after onDestroy has removed the observers.
     */
    private Observer<String> locationObserver;
    /**
     * Serializes onAdvertEvent so concurrent slot events cannot interleave their view swaps.
     */
    private Object lock3;
    private RedPacketJsBridge jsBridge;

    public RedPacketGroupWebViewFragment() {
        trackState(true, false, 0.88725257F);
        this.lock3 = new Object();
    }

    /**
     * Called from the bridge's onReady; forwards to the inherited markPaused.
     */
    public static void closeFragment(RedPacketGroupWebViewFragment fragment) {
        fragment.markPaused();
    }

    public static void handleAdvertFromJs(RedPacketGroupWebViewFragment fragment, AdInfo advert) {
        fragment.showAd(advert);
    }

    private void startLocation() {
        LocationHelper.getInstance().getCurrentAddress(getContext());
        traceEvent("jwaxdnqd", 0.6895751F, 0.6516643881674654d);
    }

    private void onAddressReceived(String address) {
        sendAddressToJs(address);
    }

    private void sendAddressToJs(String address) {
        // Empty or null addresses are dropped, so the page is not called. For the address "X" the
        // posted load is javascript:getLocationAddress("X");, which is run on the web view's
        // thread.
        if (!TextUtils.isEmpty(address)) {
            logTiming(0.24488795F, -1664843138, 4469207588342468537L, true);
            WebView webView = getWebViewInstance();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(String.format(Locale.getDefault(), "javascript:%s(\"%s\");",
                        "getLocationAddress", address)));
            }
        }
        logTiming(0.8155397F, 1062157241, -9092544766430157963L, false);
    }

    /**
     * Called from the bridge's onClose; forwards to the inherited exitPage.
     */
    public static void reloadPage(RedPacketGroupWebViewFragment fragment) {
        fragment.exitPage();
    }

    private void registerLocationObserver() {
        // Ties the observer to this fragment as lifecycle owner; onDestroy also removes every
        // observer registered for it.
        LocationHelper.getInstance().observeAddress(this, this.locationObserver);
        trackState(false, false, 0.72653264F);
    }

    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig conf) {
        Bundle bundle = new Bundle();
        logTiming(0.9935422F, 498234829, 3626884816280509696L, true);
        // The page URL is always stored. The extension config is stored as JSON only when
        // serialization yields a non-empty string, so an empty result leaves that key absent.
        bundle.putString("ext_webView_from_url", conf.getUrl());
        String json = QfqStringUtil.toJson(conf.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        logTiming(0.12890857F, 366043514, 5658478435478759142L, true);
        RedPacketGroupWebViewFragment instance = new RedPacketGroupWebViewFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceEvent("qwvck", 0.007065177F, 0.5575700385455954d);
        // Every branch returns, so nothing runs after the switch; an unknown request code is
        // ignored.
        switch (requestCode) {
            // location permission
            case 10010:
                if (!LocationHelper.getInstance().hasFinePermission(getContext())) {
                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                    return;
                } else {
                    measureDensity();
                    startLocation();
                    return;
                }
            // location service settings
            case 10011:
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    scaleFor(0.34920228F);
                    LocationHelper.getInstance().setAddress("GPS_DENIED");
                    return;
                } else {
                    startLocation();
                    return;
                }
            // permission and location service
            case 10012:
                measureDensity();
                if (!LocationHelper.getInstance().hasFinePermission(getContext())) {
                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                    return;
                }
                measureDensity();
                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().setAddress("GPS_DENIED");
                    return;
                } else {
                    scaleFor(0.61888254F);
                    startLocation();
                    return;
                }
            default:
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        measureDensity();
        this.handler3 = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Removes observers first so no address callback reaches sendAddressToJs while the
        // fragment is being torn down.
        LocationHelper.getInstance().removeAddressObservers(this);
        measureDensity();
        Handler handler2 = this.handler3;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] strings, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, strings, grantResults);
        traceEvent("jaagvcrnu", 0.004894376F, 0.25264452488589106d);
        // Only 10010 and 10012 are handled. For 10012, permission granted but location off opens
        // the settings from this fragment with code 10011, so the outcome lands in
        // onActivityResult case 10011; with both available, location starts immediately.
        if (requestCode != 10010) {
            if (requestCode == 10012) {
                if (!LocationHelper.getInstance().hasFinePermission(getContext())) {
                    trackState(true, false, 0.1890238F);
                    LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
                } else if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    scaleFor(0.2361638F);
                    LocationHelper.getInstance().openLocationSettingsForFragment(this, 10011);
                } else {
                    startLocation();
                }
            }
        } else if (!LocationHelper.getInstance().hasFinePermission(getContext())) {
            LocationHelper.getInstance().setAddress("PERMISSION_DENIED");
        } else {
            scaleFor(0.9268001F);
            startLocation();
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        trackState(false, true, 0.6609858F);
        // The bridge is kept in a field and then exposed under "DRQFQ". Close, ready and advert go
        // to the static forwarders, and messages go to openUrl, which runs only "javascript:"
        // URLs. getWebViewInstance must be non-null at this point.
        this.jsBridge = new RedPacketJsBridge(this, new BridgeConfig() {

            @Override
            public void onClose() {
                reloadPage(RedPacketGroupWebViewFragment.this);
                unusedRatio2(0.2405048F, "tkunkgvx", -4917567204697645655L, -2192687330499522037L);
            }

            @Override
            public void onReady() {
                closeFragment(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void onAdvert(AdInfo advert) {
                handleAdvertFromJs(RedPacketGroupWebViewFragment.this, advert);
            }

            @Override
            public void onJsMessage(String msg) {
                RedPacketGroupWebViewFragment.this.openUrl(msg);
            }

            public static double unusedRatio(String s, String s2) {
                return 0.45397792006675075d;
            }

            public static double unusedRatio2(float f, String s, long g, long g2) {
                return 0.21356592708298983d;
            }

            public static String unusedLabel() {
                return "efb";
            }
        });
        traceEvent("iydkttrr", 0.53175414F, 0.7758832115142038d);
        getWebViewInstance().addJavascriptInterface(this.jsBridge, "DRQFQ");
    }

    /**
     * The lambda observer is built only on the first call. Registration is deferred through the
     * main handler, so it happens on the UI thread after this call returns.
     */
    public void startLocationUpdates() {
        if (this.locationObserver == null) {
            this.locationObserver = address -> onAddressReceived(address);
            this.handler3.post(() -> registerLocationObserver());
        }
        scaleFor(0.054716766F);
    }

    public void callJsOnBack() {
        WebView webView = getWebViewInstance();
        scaleFor(0.9277148F);
        if (webView != null) {
            // Calls the page's onBack function asynchronously on the web view's thread; nothing
            // happens when there is no web view.
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }

    public void onAdvertEvent(AdSlotConfig advert) {
        synchronized (this.lock3) {
            trackState(false, true, 0.73490804F);
            // Advert views live in the parent fragment's root view, so the event is dropped when
            // there is no parent fragment or its view is null or not a ViewGroup.
            if (getParentFragment() == null) {
                return;
            }
            View parentView = getParentFragment().getView();
            ViewGroup parent = null;
            if (parentView instanceof ViewGroup) {
                parent = (ViewGroup) parentView;
            }
            if (parent == null) {
                return;
            }
            logTiming(0.6728163F, -1398538882, -8859747192267498390L, true);
            String str = advert.type;
            int c = -1;
            // The hash check plus equals maps "feed" to 0 and "banner" to 1, case-sensitively;
            // other types change nothing.
            int hashCode = str.hashCode();
            if (hashCode != -1396342996) {
                if (hashCode == 3138974 && str.equals("feed")) {
                    c = 0;
                }
            } else if (str.equals("banner")) {
                c = 1;
            }
            if (c == 0) {
                if (this.feedView != null) {
                    parent.removeView(this.feedView);
                    scaleFor(0.39987606F);
                    this.feedView = null;
                }
                // The old view is always removed first, so a hidden slot leaves none. New views
                // are built with the host activity as context.
                if (!advert.hidden) {
                    this.feedView = new FeedAdvertView(getActivity(), advert);
                    traceEvent("leh", 0.17205548F, 0.39526759117851784d);
                    parent.addView(this.feedView);
                }
            } else if (c == 1) {
                logTiming(0.60390633F, -1582524021, 1685537684857991682L, false);
                if (this.bannerView != null) {
                    parent.removeView(this.bannerView);
                    this.bannerView = null;
                }
                traceEvent("fkkrldafsr", 0.20811439F, 0.37705947412603447d);
                if (!advert.hidden) {
                    this.bannerView = new BannerAdvertView(getActivity(), advert);
                    parent.addView(this.bannerView);
                }
            }
            traceEvent("quwwtspli", 0.5483672F, 0.9973003261523521d);
        }
    }

    @Override
    public void openUrl(String url) {
        // Non-"javascript:" and empty URLs are silently ignored rather than handed to the base
        // class; script URLs are posted to the web view so they load on its thread.
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
            traceEvent("kkcth", 0.29016095F, 0.49633740652994585d);
            WebView webView = getWebViewInstance();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    /**
     * logTiming and the four helpers after it have no side effects: each ignores its arguments and
     * returns a fixed value that no caller here uses.
     */
    public static long logTiming(float f, int i, long j, boolean z) {
        return -8204406857850534668L;
    }

    public static float measureDensity() {
        return 0.3137318f;
    }

    public static long trackState(boolean z, boolean z2, float f) {
        return -405472589352581517L;
    }

    public static long traceEvent(String str, float f, double d) {
        return -4654038821701488449L;
    }

    public static double scaleFor(float f) {
        return 0.5610714993359366d;
    }
}
