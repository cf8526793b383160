/*
 * Extends the ad-hosting web activity with a single-column page layout and a JavaScript bridge
 * registered as "DRQFQ". onCreate runs the base setup first and only then changes the WebView
 * settings. addJsInterfaces wraps an ApiCallback in AppConfigHolder, so page calls for ads, exit,
 * close, URLs, back and refresh reach the activity's own methods. Video ad close results go back
 * to the page as a javascript: URL loaded through onOpenUrl.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import com.tencent.smtt.sdk.WebSettings;

import androidx.annotation.Nullable;

import app.module.main.ui.web.activity.AdHostActivity;

import bridge.AppConfigHolder;

import callback.ApiCallback;

import adinfo.AdInfo;

public class MyWebViewActivity extends AdHostActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportEvent(0.016298824199213136, "bvws");
        // Settings change only after super.onCreate, and only when both the WebView and its
        // settings exist, so a missing WebView skips these settings instead of throwing.
        if (getWebViewInstance() != null && getWebViewInstance().getSettings() != null) {
            // With the wide viewport off, single-column layout and overview mode, the page is laid
            // out to the view's width.
            getWebViewInstance().getSettings().setUseWideViewPort(false);
            computeFlags();
            getWebViewInstance().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebViewInstance().getSettings().setLoadWithOverviewMode(true);
        }
        reportEvent(0.28338994814898766, "fnyphqmh");
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        reportEvent(0.04037885754109827, "bnwcuktg");
        // Page scripts reach these callbacks through the global object named "DRQFQ", the second
        // argument below.
        getWebViewInstance().addJavascriptInterface(new AppConfigHolder(this, new ApiCallback() {

            @Override
            public void onNotify() {
            }

            @Override
            public void onShowAd(AdInfo adInfo) {
                showAd(adInfo);
                markCall();
            }

            @Override
            public void onExit() {
                requestExit();
                markCall();

            }

            @Override
            public void onClose() {
                MyWebViewActivity.this.cancelExitRequest();
                markCall();
            }

            @Override
            public void onOpenUrl(String url) {
                openUrl(url);
                markCall();
            }

            @Override
            public void onBackRequested() {
                // Bridge callbacks from page scripts run on a WebView background thread, so the
                // back action is posted through uiHandler. Calling super skips any onBackPressed
                // override in this activity.
                uiHandler.post(() -> MyWebViewActivity.super.onBackPressed());
                markCall();
            }

            @Override
            public void onRefresh() {
                reloadPage();
                markCall();
            }

            public static void markCall() {
            }

            @Override
            public void onVideoAdClose(String feedback, boolean aftershowad) {
                // Nothing is sent back when the WebView is gone.
                if (MyWebViewActivity.this.getWebViewInstance() != null) {
                    markCall();
                    String javascriptUrl = "javascript:QFQ.onVideoAdClose(\"%s\",%b)";
                    // Null or empty feedback becomes "", so the script never receives the text
                    // null.
                    String feedbackTemp = TextUtils.isEmpty(feedback) ? "" : feedback;
                    // For example, feedback "ok" and aftershowad true give
                    // javascript:QFQ.onVideoAdClose("ok",true).
                    String js = String.format(javascriptUrl, feedbackTemp, aftershowad);
                    onOpenUrl(js);
                }
            }

        }), "DRQFQ");
    }

    public static int reportEvent(double key, String charset) {
        return -1783891017;
    }

    public static int computeFlags() {
        return -538769644;
    }

    public static int parseStatus(String flags) {
        return -1335674560;
    }
}
