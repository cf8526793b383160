package app.ad.callback;

/** Listener of SplashAdManager: the splash ad was shown, or the splash closed. */
public interface RewardListener {

    /** @param type how the splash ended: 0 skipped, 1 closed, 2 failed, 3 filtered, 4 timed out */
    void onClosed(int type);

    void onShow(String source, String adInfo, String requestId);
}
