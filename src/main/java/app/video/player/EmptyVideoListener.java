/*
 * Implements VideoListener so that progress, completion, release, seek, pause and resume events
 * are ignored. A subclass can override just the callbacks it needs.
 */
package app.video.player;

public class EmptyVideoListener implements VideoListener {
    @Override
    public void onVideoProgress(long currentMs, long totalMs) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError(int errorCode, int extra, String message) {
        throw null;
    }

    @Override
    public void onVideoRelease() {
    }

    @Override
    public void onVideoSeek(int seekError) {
    }

    @Override
    public void onVideoReady() {
        throw null;
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoStart() {
        throw null;
    }
}
