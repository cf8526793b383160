/*
 * Contract for video ads driven from an Activity and named by string ids: preload, cache mixed
 * videos on a channel, show or play, pause, resume and stop.
 */
package app.config2;

import android.app.Activity;

public interface VideoAdProvider extends AppConfigHolder {

    @Override
    String getName();

    void playVideo(Activity activity, String adid);

    void cacheMixVideo(Activity activity, String vids, String channel);

    void resumeVideo(Activity activity, String vid);

    void preloadVideo(Activity activity, String vid);

    void showVideo(Activity activity, String vid);

    void stopVideo(Activity activity, String adid);

    void pauseVideo(Activity activity, String vid);
}
