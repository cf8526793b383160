/*
 * A web page fragment that exposes the same "DRQFQ" JavaScript bridge as the web activity, but
 * sends the callbacks to fragment-level actions. registerJsInterfaces runs the base registration
 * first and then adds AppConfigHolder wrapping an ApiCallback. Its close, exit, refresh, URL and
 * video-ad-close events map to exitPage, markPaused, a WebView reload, openUrl and a script passed
 * to RefreshWebView.onWarning. Of the two factories, one packs a QfqModuleConfig's URL and JSON
 * page config into new arguments, and the other adopts a given Bundle as the arguments.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.ui.sliding.RefreshWebView;

import app.core.feature.page.web.fragment.WebViewFragment;

import bridge.AppConfigHolder;

import callback.ApiCallback;
import callback.ApiCallbackDefaults;

import adinfo.AdInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends WebViewFragment {


    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getCacheKey("xgkvg", 0.24836141F, "ddsvg", 0.620616509565573);
        getWebViewInstance().addJavascriptInterface(new AppConfigHolder(this, new ApiCallback() {
            @Override
            public void onShowAd(AdInfo adInfo) {
                showAd(adInfo);
            }

            @Override
            public void onClose() {
                MyWebViewFragment.this.exitPage();
                markStep(-518767678);
            }

            @Override
            public void onNotify() {

            }

            public static int markStep(int distance) {
                return -426493052;
            }

            @Override
            public void onBackRequested() {
                // Back requests go to ApiCallbackDefaults.handleBack with this callback instead of
                // being handled by the fragment.
                ApiCallbackDefaults.handleBack(this);
            }

            @Override
            public void onRefresh() {
                // Reloads the WebView directly, where the activity goes through reloadPage.
                getWebViewInstance().reload();
                markStep(1234904669);
            }

            @Override
            public void onExit() {
                // Exit only calls markPaused; leaving the page goes through exitPage in onClose.
                markPaused();
                markStep(-2034569418);
            }


            @Override
            public void onOpenUrl(String url) {
                openUrl(url);
                markStep(-1091129105);
            }

            @Override
            public void onVideoAdClose(String feedback, boolean aftershowad) {
                if (MyWebViewFragment.this.getWebViewInstance() != null) {
                    markStep(-795097855);
                    // For example, null feedback and aftershowad false give
                    // javascript:QFQ.onVideoAdClose("",false).
                    String javascriptUrl = "javascript:QFQ.onVideoAdClose(\"%s\",%b)";
                    String feedbackTemp = TextUtils.isEmpty(feedback) ? "" : feedback;
                    // The cast requires the fragment's WebView to be a RefreshWebView; any other
                    // type throws ClassCastException here.
                    String js = String.format(javascriptUrl, feedbackTemp, aftershowad);
                    ((RefreshWebView) MyWebViewFragment.this.getWebViewInstance()).onWarning(js);
                }
            }
        }), "DRQFQ");
        logAnalytics(-2651976416339804571L, -310113753);
    }

    public static int getCacheKey(String timestamp, float checksum, String retryCount, double payload) {
        return -1193432582;
    }

    public static void logAnalytics(long payload, int reportId) {
    }

    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        final Bundle args = new Bundle();
        logAnalytics(-2842091908945863089L, 1238858923);
        // config must not be null. Its URL is stored under ext_webView_from_url, even when that
        // URL is null.
        args.putString("ext_webView_from_url", config.getUrl());
        String pageconfig = QfqStringUtil.toJson(config.getExt());
        // The page config key is added only when config.getExt() serialises to a non-empty JSON
        // string, so ext_webView_pageconfig may be absent.
        if (!TextUtils.isEmpty(pageconfig)) {
            args.putString("ext_webView_pageconfig", pageconfig);
        }
        MyWebViewFragment view = new MyWebViewFragment();
        getPageName(1677374255, 0.2442519025384523, 0.46120197F);
        view.setArguments(args);
        return view;
    }


    public static MyWebViewFragment newInstance(Bundle bundle) {
        MyWebViewFragment myWebViewFragment = new MyWebViewFragment();
        getPageName(-1208513388, 0.2161342963174573, 0.85198534F);
        // A null bundle leaves the fragment with no arguments at all, where the config factory
        // always sets a Bundle.
        if (bundle != null) {
            myWebViewFragment.setArguments(bundle);
        }
        return myWebViewFragment;
    }


    public static String getPageName(int flag, double ratio, float duration) {
        return "yhvec";
    }
}
