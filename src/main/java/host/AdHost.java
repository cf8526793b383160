package host;

import android.app.Activity;

/**
 * The page host that app.js.bridge.JsBridge reports to. The two hosts answer under their own
 * names: ads.splash.BrowserActivity2 (onPageStart, onPageEnd, updateCookie, putCookie,
 * onPageConfig, onBridgeEvent) and com.adsdk WebViewFragment (onWebResume, onWebPause,
 * onPageTitleChanged, callJs, onScriptMessage, handleJsMessage). Each bridge call goes to both
 * names; a host overrides only its own, the other stays a no-op.
 */
public interface AdHost {

    Activity getHostActivity();

    default void onPageStart() {}

    default void onPageEnd() {}

    default void updateCookie(boolean flag, String value) {}

    default void putCookie(String key, String value) {}

    default void onPageConfig(String config) {}

    default void onBridgeEvent(int type, String data) {}

    default void onWebResume() {}

    default void onWebPause() {}

    default void onPageTitleChanged(boolean flag, String value) {}

    default void callJs(String key, String value) {}

    default void onScriptMessage(String message) {}

    default void handleJsMessage(int type, String message) {}

    /** The page says its script is ready. */
    default void onQfqReady() {
        onPageStart();
        onWebResume();
    }

    /** No ad could be shown. */
    default void onAdFailed() {
        onPageEnd();
        onWebPause();
    }

    default void onCaptchaResult(boolean passed, String code) {
        updateCookie(passed, code);
        onPageTitleChanged(passed, code);
    }

    default void onAdReward(String adId, String shownAdId) {
        putCookie(adId, shownAdId);
        callJs(adId, shownAdId);
    }

    default void setupWebPageConfig(String json) {
        onPageConfig(json);
        onScriptMessage(json);
    }

    default void pullVideoWithDialog(int type, String data) {
        onBridgeEvent(type, data);
        handleJsMessage(type, data);
    }
}
