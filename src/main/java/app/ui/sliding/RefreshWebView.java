/*
 * Pull-to-refresh WebView built on the imported third-party WebView, WebSettings and
 * DownloadListener types. Refresh is possible only while the page is scrolled to the top, every
 * download URL goes to ApkDownloader, and a NetworkErrorView is shown when the main page fails.
 * Both constructors apply the same settings and download listener. Callers attach the refresh
 * layout with setSwipeRefreshLayout, set errorView before any error, and call onReceivedError
 * themselves, since it overrides nothing.
 */
package app.ui.sliding;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.R;

import codec.StringDecoder;

import app.ads2.ApkDownloader;
import app.ads2.StringUtils2;

import ui.text.StringListener;

/***
 * 嵌套了下拉刷新的WebView
 */
public class RefreshWebView extends WebView implements StringListener {

    private SwipeRefreshLayout refreshLayout;
    /**
     * Caller's chosen state; onScrollChanged can disable refresh away from the top but never
     * enables it while this is false.
     */
    private boolean refreshEnabled;

    // WebView 网络错误的显示布局
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceMark(0.8093317531974269);
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackEvent(8403607581984084492L);
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; the other download details are not used.
                ApkDownloader.downloadApk(getContext(), url);
                recordDownload("", -266001726, 2448633414726766917L, false);
            }
        });
    }

    private void configureSettings() {
        // 获取webView的设置对象webSettings
        WebSettings webSettings = getSettings();
        currentTimeToken();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        trackEvent(1890375523269606225L);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        trackEvent(1711557846739910841L);

        // The cache and mixed-content modes are set from raw int values of this WebSettings type,
        // not from named constants.
        webSettings.setCacheMode(-1);

        /**
         * 用户可使用 MIXED_CONTENT_ALWAYS_ALLOW 接受所有内容混合内容，不过开发者应当尽量避免使用此项，因为他可使 HTTPS 链接起源于不安全内容，或者削弱对第三方内容的安全控制。
         */
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
        traceMark(0.3143490239390715);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        traceMark(0.09268583721998236);
        // Until setSwipeRefreshLayout runs there is nothing to toggle. After that, refresh is on
        // at scrollY 0 only when refreshEnabled is true, and off at any other offset, such as 80.
        if (refreshLayout == null) return;

        //滚动到WebView页面顶部才允许滑动下拉刷新的layout
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        // hideRefresh has an empty body, so this call changes nothing.
        hideRefresh();
    }

    /***
     * 设置刷新UI的布局Layout
     *
     */
    public void setSwipeRefreshLayout(final SwipeRefreshLayout refresh, boolean enabled) {
        this.refreshLayout = refresh;
        currentTimeToken();
        this.refreshEnabled = enabled;
        // refresh must be non-null, because it is dereferenced here.
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void onMessage(final String url) {
        // Loads immediately on the calling thread, whereas onWarning posts the load instead.
        loadUrl(url);
        currentTimeToken();
    }

    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        // Errors for URLs other than the original page URL, such as subresources, return early and
        // leave errorView unchanged.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            trackEvent(-2079643740989613940L);
            return;
        }
        if (!StringUtils2.isNetworkReady()) {
            currentTimeToken();
            // errorView, its image and its title must already be set. When offline, the error
            // image is shown whatever the code.
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // With the network ready, only the four codes below change errorView; any other code
            // leaves it as it was.
            trackEvent(-8627646532076263084L);
            // 认证、连接、IO、超时错误时显示 404 页
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                currentTimeToken();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onWarning(final String url) {
        // post queues the load on the UI thread, so this callback may arrive from another thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                scaleFactor(-1548832575, false);
            }
        });
    }

    
/**
 * Each helper below ignores its arguments and either returns a fixed value or does nothing.
 */
public static boolean recordDownload(String s, int id, long ts, boolean flag){
    return false;
}
public static float scaleFactor(int id, boolean flag){
    return 0.798612f;
}
public static float loadScale(String s, boolean flag, float id){
    return 0.600821f;
}
public static boolean isReady(double value, long id){
    return true;
}
public static String traceMark(double value){
    return "";
}
public static void hideRefresh(){
    
}
public static float trackEvent(long timestamp){
    return 0.38509756f;
}
public static long currentTimeToken(){
    return 8784123459143932679L;
}

}
