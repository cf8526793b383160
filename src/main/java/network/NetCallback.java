package network;

/**
 * Result of an HTTP request made through {@code ads.AdManager2.get/post}; called on the main thread.
 */
public interface NetCallback {

    void onSuccess(String body);

    /**
     * @param statusCode HTTP status, or -1 when no response came
     * @param body       response body, if any
     * @param msg        error description
     */
    void onError(int statusCode, String body, String msg);
}
