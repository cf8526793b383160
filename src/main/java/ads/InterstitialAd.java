package ads;

/**
 * Reward video (type 4). The listener hears show, click, reward, close and errors.
 */
public interface InterstitialAd {

    interface InterstitialListener {

        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onRewardVerify();

        void onAdClose(String slotId);

        void onSkippedVideo();

        void onError(int code, String msg);

        void onVideoFailed(int code, String msg);

        void onInstalled();

        void onDownloadFinished();
    }

    /** Loads (or takes the cached ad) and shows it. */
    void show(InterstitialListener listener);

    /** Loads and shows; with {@code playAgain} the cached ad is kept for the next request. */
    void show(InterstitialListener listener, boolean playAgain);

    /** Listener for the "play again" round of the same ad. */
    void setPlayAgainListener(InterstitialListener listener);
}
