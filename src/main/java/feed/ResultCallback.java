package feed;

/**
 * Result of one chicken game request (FeedManager): onSuccess gets the parsed bean (null when the
 * answer carries none), error gets the server's status code and message, or the HTTP status and
 * text when the request itself failed.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void error(int code, String msg);
}
