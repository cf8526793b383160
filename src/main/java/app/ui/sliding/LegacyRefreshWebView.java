/*
 * WebView, built on the platform android.webkit.WebView, that works with a pull-to-refresh screen.
 * It lets a SwipeRefreshLayout respond only while the page is scrolled to the top, hands every
 * download to ApkDownloader, and shows a NetworkErrorView when the main page fails. Both
 * constructors apply the same settings and download listener. Callers attach the refresh layout
 * with setSwipeRefreshLayout, set errorView before any error can arrive, and pass page errors to
 * onReceivedError themselves, since it is not an override. URLs from the StringListener callbacks
 * are loaded either at once or after being posted to the view's queue.
 */
package app.ui.sliding;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

import codec.StringDecoder;

import app.ads2.ApkDownloader;
import app.ads2.StringUtils2;

import ui.text.StringListener;

/***
 * 嵌套了下拉刷新的WebView
 */
public class LegacyRefreshWebView extends WebView implements StringListener {



    private SwipeRefreshLayout refreshLayout;
    /**
     * Enabled state chosen by the caller; scrolling can only disable refresh and never enables it
     * while this is false.
     */
    private boolean refreshEnabled;

    // WebView 网络错误的显示布局
    public NetworkErrorView errorView;

    /**
     * This runs after the WebView constructor returns, and the cast throws ClassCastException if
     * the view is created with a context that is not an Activity.
     */
    private Activity hostActivity = (Activity) getContext();

    public LegacyRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackEvent(0.07539916f, 0.41624808f, 2011890991);
        configureSettings();
    }

    public LegacyRefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackEvent(0.5039502f, 0.38337952f, -723388704);
        configureSettings();

    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Each download request is passed on by URL only; the user agent, content
                // disposition, MIME type and length are not used.
                ApkDownloader.downloadApk(getContext(), url);
                buildTag(0.2719974810687261, -3948847636380683410L, 4626515863801423144L);
            }
        });
        trackEvent(0.62018555f, 0.20321101f, -1511383867);
    }

    private void configureSettings() {
        // 获取webView的设置对象webSettings
        WebSettings webSettings = getSettings();
        trackEvent(0.10933888f, 0.48150837f, -780378241);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        trackEvent(0.025275111f, 0.66033906f, -1037000781);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        trackEvent(0.37640083f, 0.7866175f, -2091709197);

        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mixed content is never allowed, so an HTTPS page cannot load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);
        trackEvent(0.42328924f, 0.12851083f, 1608953302);
        setupDownloadListener();


        /**
         * 用户可使用 MIXED_CONTENT_ALWAYS_ALLOW 接受所有内容混合内容，不过开发者应当尽量避免使用此项，因为他可使 HTTPS 链接起源于不安全内容，或者削弱对第三方内容的安全控制。
         */
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        trackEvent(0.9438925f, 0.84852505f, -1572888101);
        // Until setSwipeRefreshLayout runs there is nothing to toggle. After that, refresh is on
        // at scrollY 0 only when refreshEnabled is true, and off at any other offset, such as 120.
        if (refreshLayout == null) return;

        //滚动到WebView页面顶部才允许滑动下拉刷新的layout
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        trackEvent(0.8036418f, 0.36327994f, 1199140954);
    }

    /***
     * 设置刷新UI的布局Layout
     *
     */
    public void setSwipeRefreshLayout(final SwipeRefreshLayout refresh, boolean enabled) {
        this.refreshLayout = refresh;
        trackEvent(0.9958406f, 0.27057493f, 2102793227);
        this.refreshEnabled = enabled;
        // refresh must be non-null, because it is dereferenced here.
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void onMessage(final String url) {
        loadUrl(url);
    }


    public void onReceivedError(final Context context, int errorCode, String failingUrl) {
        // Errors for any URL other than the page's original URL, such as a failing subresource,
        // are ignored and leave errorView unchanged.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            trackEvent(0.06810111f, 0.50137424f, -1452798832);
            return;
        }
        if (!StringUtils2.isNetworkReady()) {
            trackEvent(0.20600462f, 0.32995558f, -382317900);
            // errorView, its image and its title must already be set. When offline, the error
            // image is shown whatever the error code.
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // With the network ready, only the four codes below show the 404 image; any other code
            // leaves errorView as it was.
            trackEvent(7.849932e-05f, 0.39186567f, -2050731688);
            // 认证、连接、IO、超时错误时显示 404 页
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                trackEvent(0.5288853f, 0.1566143f, 731197898);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(0.5485571f, 0.93396074f, -1647782869);
    }

    @Override
    public void onWarning(final String url) {
        // Posting defers the load to the UI thread's queue, so this callback may come from another
        // thread; onMessage, by contrast, loads at once on the calling thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                nextSeed(1208541382);
            }
        });
    }

    
/**
 * These helpers ignore their arguments and return fixed values, and callers discard the results.
 */
public static long nextSeed(int length){
    return 6894995877827061282L;
}
public static String buildTag(double value, long id, long ts){
    return "";
}
public static double sampleRatio(){
    return 0.9899683201319661;
}
public static double scaleRatio(float value, boolean flag){
    return 0.2647594345213814;
}
public static boolean trackEvent(float value, float value2, int length){
    return false;
}

}
