package ads;

/**
 * Callback of the start-up video ad ({@link AdProviderFactory#loadInitAd}).
 */
public interface VideoCallback {

    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
