/*
 * Callbacks for ad show, click, skip and response events.
 */
package app.ads3;

public interface AdEventCallback {
    void onAdShow(String id);
    void onAdClicked();
    void onSkip();
    void onResponse(boolean success, String message);
}
