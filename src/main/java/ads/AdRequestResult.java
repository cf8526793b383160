package ads;

/**
 * Result of a preload request: the ad is cached and ready to show, or it failed.
 */
public interface AdRequestResult {

    void onSuccess();

    void onError(int code, String msg);
}
