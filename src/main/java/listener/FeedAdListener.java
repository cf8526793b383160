package listener;

/** The default (do-nothing) feed-ad listener answers that a listener hands on when it has none of its own. */
public final class FeedAdListener {
    private FeedAdListener() {
    }

    public static void onAdClicked(Object listener) {
    }

    public static void onError(Object listener, int code, String message) {
    }
}
