/*
 * Extends a browser activity so that its web view gets a fixed text zoom, window preparation and
 * an extra JavaScript bridge. onCreate runs the parent setup, then creates a
 * ContentHeightAdjuster. If the web view exists, it sets text zoom to 100 unless a decoded flag in
 * the config extras turns that off, and passes the view to SecureWindowHelper.prepareView.
 * onDestroy destroys the adjuster before the parent teardown. addJsInterfaces registers a
 * WebJsInterface for this activity, under a decoded name, after the parent's interfaces.
 */
package app.sdk.common.web;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import ads.splash.BrowserActivity2;

import com.app.core.login.LoginManager;

import app.request.RequestConfig;

import jsbridge.WebJsInterface;

import codec.StringDecoder;

import app.compat.ContentHeightAdjuster;
import app.compat.SecureWindowHelper;

public class BaseWebActivity
        extends BrowserActivity2 {
    
    private ContentHeightAdjuster bridge;
    
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        traceId();
        bridge = ContentHeightAdjuster.create(this);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            RequestConfig config = LoginManager.getInstance()
                                                .getAppConfig();
            traceId();
            // Zoom is pinned at 100 percent when there is no config or extras, or the flag is
            // absent or true; only an explicit false leaves the zoom unchanged.
            if (config == null || config.getExtras() == null || config.getExtras()
                                                                      .optBoolean(
                                                                              StringDecoder.decode(
                                                                                      new byte[]{},
                                                                                      new byte[]{}),
                                                                              true)) {
                webView.getSettings()
                       .setTextZoom(100);
            }
            SecureWindowHelper.prepareView(webView);
        }
    }
    
    // Returns a constant; has no side effects.
    public static int traceId() {
        return -1980545818;
    }
    
    @Override
    public void onDestroy() {
        // Covers destruction before onCreate has assigned the adjuster.
        if (bridge != null) {
            bridge.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logCall(-5762971012292387364L, 8772887606334054778L, 0.058256924F);
        getWebViewInstance().addJavascriptInterface(new WebJsInterface(
                BaseWebActivity.this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Returns a constant; has no side effects.
    public static long logCall(long j, long j2, float f) {
        return 5183162109400701850L;
    }
}
