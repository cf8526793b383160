package jshost;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The page host that app.js.bridge.JsApi answers through. ads.splash.BrowserActivity2 names the
 * members getHostFragment, runScript and reloadPage; com.adsdk WebViewFragment names them
 * getFragment, loadUrlOnUi and onShown. JsApi calls both names; each host overrides its own.
 */
public interface JsHost {

    Activity getCurrentActivity();

    default Fragment getHostFragment() {
        return null;
    }

    default Fragment getFragment() {
        return null;
    }

    /** Runs {@code javascript:funcName(status)} in the page. */
    default void runScript(String funcName, int status) {}

    default void loadUrlOnUi(String funcName, int status) {}

    default void reloadPage() {}

    default void onShown() {}
}
