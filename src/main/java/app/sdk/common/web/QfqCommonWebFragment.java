/*
 * Configures a web view fragment: text zoom, mixed content, a JavaScript bridge, pull-to-refresh
 * that follows the scroll position, and visibility tracking. onCreateView lets the parent build
 * the view, applies settings from the app config and passes the web view to SecureWindowHelper.
 * onResume, onPause and onHiddenChanged all feed updateVisible, which calls onFragmentVisible only
 * when the visible flag changes. That hook calls onRetry when shown and onWebPause when hidden.
 * applyConfig installs the scroll listener that switches swipe refresh on and off.
 */
package app.sdk.common.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.adsdk.core.module.ui.web.WebViewFragment;
import app.ad.model.WebPageConfig2;
import app.ui.sliding.RefreshWebView;

import com.app.core.login.LoginManager;

import app.request.RequestConfig;

import jsbridge.WebJsInterface;

import codec.StringDecoder;

import app.compat.SecureWindowHelper;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class QfqCommonWebFragment
        extends WebViewFragment {

    private static final String TAG = QfqCommonWebFragment.class.getSimpleName();
    /**
     * Starts false, so the first onResume counts as a change and triggers onFragmentVisible(true).
     * Both updateVisible and onFragmentVisible write it.
     */
    public boolean visible;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackValue("", -412868305);
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        String tag = sb.toString();
    }
    
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        String tag = sb.toString();
        logCall(false, "", true, "");
        // The settings below need the parent's web view, so they follow super.onCreateView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RequestConfig config = LoginManager.getInstance()
                                            .getAppConfig();
        // Zoom stays pinned at 100 unless the config extras hold an explicit false for the decoded
        // flag; a null config or null extras keep it pinned.
        boolean zoomable = true;
        if (config != null) {
            trackValue("", 1052346439);
            // Only a verbose config switches mixed content handling to compatibility mode.
            if (config.isVerbose()) {
                getWebViewInstance().getSettings()
                                    .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            traceState(6968996878777270958L, "", true);
            if (config.getExtras() != null
                    && !config.getExtras()
                              .optBoolean(
                                      StringDecoder.decode(
                                              new byte[]{},
                                              new byte[]{}),
                                      true)) {
                zoomable = false;
            }
        }
        if (zoomable) {
            getWebViewInstance().getSettings()
                                .setTextZoom(100);
        }
        trace(1424281021499671061L);
        SecureWindowHelper.prepareView(getWebViewInstance());
        return view;
    }

    /**
     * Runs on each scroll once applyConfig has installed it. Each branch checks isEnabled first,
     * so setSwipeRefreshLayout is called only when the state flips, not on every scroll event. The
     * web view must be a RefreshWebView, or the cast fails.
     */
    private void onScrollChanged(
            View v,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY) {
        // 仅在页面位于顶部时允许下拉刷新
        boolean canScrollUp = getWebViewInstance().canScrollVertically(-1);
        logCall(true, "", false, "");
        if (canScrollUp) {
            if (getSwipeRefreshView().isEnabled()) {
                ((RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(
                        getSwipeRefreshView(), false);
            }
        } else {
            trace(875112738230576907L);
            if (!getSwipeRefreshView().isEnabled()) {
                ((RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(
                        getSwipeRefreshView(), true);
            }
        }
    }
    
    /**
     * Repeated lifecycle calls with the same value, such as onResume after onHiddenChanged(false),
     * do not call onRetry or onWebPause again.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            trackValue("", -914199212);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }
    
    /**
     * 生命周期回调
     *
     * @param visible Fragment是否可见
     */
    public void onFragmentVisible(boolean visible) {
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(visible);
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        String msg = sb.toString();
        // Sets the flag again so that direct calls, not only those through updateVisible, keep it
        // in step.
        this.visible = visible;
        trace(-8121199360573120228L);
        if (visible) {
            onRetry();
        } else {
            onWebPause();
        }
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logCall(false, "", false, "");
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(hidden);
        String msg = sb.toString();
        // Show and hide in a fragment transaction do not trigger onResume or onPause, so this path
        // maps hidden to not visible.
        updateVisible(!hidden);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        logCall(false, "", true, "");
        updateVisible(true);
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.toString();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, so each pause of the host clears the flag and reaches
        // onWebPause.
        updateVisible(false);
        trace(-3007031879849901417L);
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        String msg = sb.toString();
    }

    @Override
    public void onStop() {
        super.onStop();
        logCall(false, "", true, "");
        StringBuilder sb = new StringBuilder();
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        sb.append(getTag());
        sb.append(
                StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        String msg = sb.toString();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Adds a WebJsInterface bound to the activity and this fragment, under a decoded name,
        // after the parent's interfaces.
        getWebViewInstance().addJavascriptInterface(
                new WebJsInterface(getActivity(), this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceState(-8938951761897566882L, "", true);
    }
    
    @Override
    public void applyConfig(WebPageConfig2 config) {
        super.applyConfig(config);
        trackValue("", 63214174);
        // Pull-to-refresh is allowed when there is no config, no button info, or the button info
        // asks for it. A button info whose hasPullToRefresh returns false makes this false, so no
        // scroll listener is installed.
        boolean allowPullRefresh = config == null
                                                 || config.getButtonInfo() == null
                                                 || config.getButtonInfo()
                                                          .hasPullToRefresh();
        if (getSwipeRefreshView() != null && allowPullRefresh) {
            // Disables swipe refresh at once when the page is already scrolled down, since the
            // listener only reacts to later scrolls.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(
                        getSwipeRefreshView(), false);
            }
            logCall(true, "", true, "");
            getWebViewInstance().setOnScrollChangeListener(
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(
                            v,
                            scrollX,
                            scrollY,
                            oldScrollX,
                            oldScrollY));
        }
        trace(5390073125433921894L);
    }

    // Does nothing.
    public static void trace(long j) {}

    // Returns a constant; has no side effects.
    public static float trackValue(String str, int i) {
        return 0.071008444F;
    }

    // Does nothing.
    public static void logCall(boolean z, String str, boolean z2, String str2) {}

    // Returns a constant; has no side effects.
    public static boolean traceState(long j, String str, boolean z) {
        return false;
    }
}
