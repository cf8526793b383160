/*
 * Extends AdResponseListener with a video-show notification that receives the placement string.
 */
package app.ads3;

public interface VideoShowNamedCallback extends AdResponseListener {
    void onVideoShow(String placement);
}
