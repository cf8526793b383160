/*
 * Callback for an ad result, carrying a success flag and a message, plus a skip notice.
 */
package app.ads3;

/**
 * 广告状态响应接口
 */
public interface AdResponseListener {
    void onResponse(boolean success, String message);
    void onVideoSkip();
}
