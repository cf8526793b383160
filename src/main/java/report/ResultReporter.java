package report;

import java.util.HashMap;
import java.util.Map;

import app.ads3.MessageCallback;

/** Hands the result of a result screen (by its request code) back to the caller that opened it. */
public final class ResultReporter {

    private static final Map<String, MessageCallback> CALLBACKS = new HashMap<>();

    private ResultReporter() {
    }

    public static synchronized void register(String requestCode, MessageCallback callback) {
        if (callback != null) {
            CALLBACKS.put(requestCode, callback);
        }
    }

    /** Tells the caller once; the callback is dropped after. */
    public static void report(String requestCode, String message) {
        MessageCallback callback;
        synchronized (ResultReporter.class) {
            callback = CALLBACKS.remove(requestCode);
        }
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
