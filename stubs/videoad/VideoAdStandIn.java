// Stand-in for the video ad service behind app.config2.VideoAdProvider (an ad service is not rebuilt): no video is
// loaded or drawn; each call returns at once, and none of the app's callers waits for an answer.
package videoad;

import android.app.Activity;

import app.config2.VideoAdProvider;

public final class VideoAdStandIn implements VideoAdProvider {

    @Override
    public String getName() {
        return "video-ad-stand-in";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public void playVideo(Activity activity, String adid) {
    }

    @Override
    public void cacheMixVideo(Activity activity, String vids, String channel) {
    }

    @Override
    public void resumeVideo(Activity activity, String vid) {
    }

    @Override
    public void preloadVideo(Activity activity, String vid) {
    }

    @Override
    public void showVideo(Activity activity, String vid) {
    }

    @Override
    public void stopVideo(Activity activity, String adid) {
    }

    @Override
    public void pauseVideo(Activity activity, String vid) {
    }
}
