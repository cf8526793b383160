/*
 * Playback callbacks: progress in milliseconds, lifecycle steps from start to release, seeks with
 * an error value, and errors with a code, extra value and message.
 */
package app.video.player;

public interface VideoListener {
    void onVideoProgress(long currentMs, long totalMs);

    void onVideoComplete();

    void onVideoError(int errorCode, int extra, String message);

    void onVideoRelease();

    void onVideoSeek(int seekError);

    void onVideoReady();

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();
}
