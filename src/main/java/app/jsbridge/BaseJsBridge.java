package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import adinfo.AdInfo;
import app.tracking.DeviceInfo;
import jsbridge.BridgeConfig;

/**
 * The "DRQFQ" interface that a page host adds to its WebView. Calls from the page reach the
 * host's {@link BridgeConfig} on the main thread while the page is alive.
 */
public class BaseJsBridge {
    private final WeakReference<Fragment> fragmentRef;
    private final WeakReference<Activity> activityRef;
    public final BridgeConfig bridgeConfig;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseJsBridge(Fragment fragment, BridgeConfig bridgeConfig) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.activityRef = null;
        this.bridgeConfig = bridgeConfig;
    }

    public BaseJsBridge(Activity activity, BridgeConfig bridgeConfig) {
        this.fragmentRef = null;
        this.activityRef = new WeakReference<>(activity);
        this.bridgeConfig = bridgeConfig;
    }

    private void post(Runnable task) {
        if (bridgeConfig == null || isSessionInvalid()) {
            return;
        }
        mainHandler.post(() -> {
            if (!isSessionInvalid()) {
                task.run();
            }
        });
    }

    /** The page asks to be closed. */
    @JavascriptInterface
    public void closeWebView() {
        post(bridgeConfig::onClose);
    }

    /** The page handles the back key itself from now on. */
    @JavascriptInterface
    public void interceptBack() {
        post(bridgeConfig::onReady);
    }

    /** {@code json}: {adType, adCode, x, y, width, height, hidden}. */
    @JavascriptInterface
    public void showAd(String json) {
        AdInfo info = AdInfo.fromJson(json);
        if (info != null) {
            post(() -> bridgeConfig.onAdvert(info));
        }
    }

    /** Runs a {@code javascript:} line in the page. */
    @JavascriptInterface
    public void evalJs(String js) {
        post(() -> bridgeConfig.onJsMessage(js));
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (isSessionInvalid()) {
            return;
        }
        DeviceInfo.openWebModule(type, url, pageConfig, getActivity());
    }

    /** Native pages by name; the base knows none, a page's own bridge adds its pages. */
    @JavascriptInterface
    public void openActivity(String page, String pageConfig) {
    }

    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /** True once the page's host is gone or closing. */
    public boolean isSessionInvalid() {
        Activity activity = getActivity();
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment == null || fragment.isDetached() || fragment.isRemoving()) {
                return true;
            }
        }
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public Activity getActivity() {
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            return fragment == null ? null : fragment.getActivity();
        }
        return activityRef == null ? null : activityRef.get();
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity == null ? null : activity;
    }
}
