/*
 * Extends AdResponseListener with a parameterless notification for when a video is shown.
 */
package app.ads3;

public interface VideoShowCallback extends AdResponseListener {
    void onVideoShow();
}
