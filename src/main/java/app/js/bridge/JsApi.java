package app.js.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.wechat.WeChatShare;
import app.wechat.WeChatShareBase;
import host.AdHost;
import jshost.JsHost;

/**
 * The page's WeChat-share interface (the second JS interface of the browser pages). A page starts
 * a share with {@link #shareToWechat}; the WeChat answer comes back as a broadcast
 * (app.download.web.WebLoader / WebShareHelper), which calls {@code javascript:<pageUrl>(status)}
 * and {@link #sendResult}.
 */
public class JsApi {
    private final WeakReference<JsHost> hostRef;
    /** The share in progress: the page's app id, its session and its callback function. */
    public String appId;
    public String sessionId;
    public String pageUrl;

    public JsApi(JsHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    private Activity activity() {
        JsHost host = hostRef.get();
        if (host == null) {
            return null;
        }
        Activity activity = host.getCurrentActivity();
        if (activity == null && host.getFragment() != null) {
            activity = host.getFragment().getActivity();
        }
        if (activity == null && host.getHostFragment() != null) {
            activity = host.getHostFragment().getActivity();
        }
        if (activity == null && host instanceof AdHost) {
            activity = ((AdHost) host).getHostActivity();
        }
        return activity;
    }

    /**
     * @param scene    100 WeChat friend, any other value the moments timeline
     * @param callback the page's function that receives the share status
     */
    @JavascriptInterface
    public void shareToWechat(String appId, String sessionId, String callback, int scene,
                              String title, String description, String shareUrl, String imageUrl) {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        this.appId = appId;
        this.sessionId = sessionId;
        this.pageUrl = callback;
        WeChatShare.getInstance().share(activity, appId, scene == WeChatShareBase.SHARE_TYPE_FRIEND
                        ? WeChatShareBase.SHARE_TYPE_FRIEND : WeChatShareBase.SHARE_TYPE_FAVORITE,
                title, description, shareUrl, imageUrl);
    }

    /** Hands a share result to the page's function {@code funcName}. */
    public void sendResult(String appId, String funcName, String sessionId, int status) {
        JsHost host = hostRef.get();
        if (host == null || appId == null || !appId.equals(this.appId)
                || (sessionId != null && !sessionId.equals(this.sessionId))) {
            return;
        }
        host.runScript(funcName, status);
        host.loadUrlOnUi(funcName, status);
    }
}
