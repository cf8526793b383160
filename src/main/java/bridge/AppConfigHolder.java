/*
 * Connects the main page's script bridge to an ApiCallback. The base bridge's events reach the
 * callback through a BridgeConfig adapter. The page's own calls are posted to the main thread
 * before they reach the callback. A call is dropped when no callback was given or the base class
 * reports the session invalid.
 */
package bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import adinfo.AdInfo;
import app.jsbridge.BaseJsBridge;
import callback.ApiCallback;
import jsbridge.BridgeConfig;

/**
 * The "DRQFQ" interface of the main page (MyWebViewActivity / MyWebViewFragment): the calls of
 * {@link BaseJsBridge} plus notify, back, refresh and the video-ad close report.
 */
public class AppConfigHolder extends BaseJsBridge {
    private final ApiCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppConfigHolder(Activity activity, ApiCallback callback) {
        super(activity, toBridgeConfig(callback));
        this.callback = callback;
    }

    public AppConfigHolder(Fragment fragment, ApiCallback callback) {
        super(fragment, toBridgeConfig(callback));
        this.callback = callback;
    }

    /**
     * Static, so it can run inside the super call before the field is set; the adapter captures
     * the callback argument itself. onReady goes to onExit and onJsMessage goes to onOpenUrl.
     */
    private static BridgeConfig toBridgeConfig(ApiCallback callback) {
        return new BridgeConfig() {
            @Override
            public void onClose() {
                callback.onClose();
            }

            @Override
            public void onReady() {
                callback.onExit();
            }

            @Override
            public void onAdvert(AdInfo advert) {
                callback.onShowAd(advert);
            }

            @Override
            public void onJsMessage(String msg) {
                callback.onOpenUrl(msg);
            }
        };
    }

    /**
     * JavaScript interface methods are not called on the main thread, so the callback work is
     * handed to the main looper. The session check happens when the call arrives, not when the
     * task runs.
     */
    private void post(Runnable task) {
        if (callback != null && !isSessionInvalid()) {
            mainHandler.post(task);
        }
    }

    @JavascriptInterface
    public void notifyNative() {
        post(callback::onNotify);
    }

    @JavascriptInterface
    public void goBack() {
        post(callback::onBackRequested);
    }

    @JavascriptInterface
    public void refresh() {
        post(callback::onRefresh);
    }

    /** The page's video ad closed; the host answers with QFQ.onVideoAdClose(feedback, aftershowad). */
    @JavascriptInterface
    public void videoAdClose(String feedback, boolean aftershowad) {
        post(() -> callback.onVideoAdClose(feedback, aftershowad));
    }
}
