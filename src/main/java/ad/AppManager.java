package ad;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process message bus between a web page and the pop-ups it opens. Subscribers listen on a key
 * (usually the digest of the page URL); a pop-up publishes its result to that key.
 */
public class AppManager {

    /** Receives the messages published to a key. */
    public interface FetchCallback {
        void onResult(String message);
    }

    public interface AdCallback extends FetchCallback {
    }

    public interface Listener extends FetchCallback {
    }

    private static final AppManager INSTANCE = new AppManager();

    private final Map<String, List<FetchCallback>> subscribers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppManager getInstance() {
        return INSTANCE;
    }

    // ---- subscribe ----

    public synchronized void fetch(String key, FetchCallback callback) {
        if (key == null || callback == null) return;
        List<FetchCallback> list = subscribers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(key, list);
        }
        if (!list.contains(callback)) list.add(callback);
    }

    public void fetchPage(String key, AdCallback callback) {
        fetch(key, callback);
    }

    public void register(String key, Listener listener) {
        fetch(key, listener);
    }

    // ---- unsubscribe ----

    public synchronized void cancel(String key) {
        subscribers.remove(key);
    }

    public void delete(String key) {
        cancel(key);
    }

    public void unregister(String key) {
        cancel(key);
    }

    /** Removes one subscriber of the key, or all of them when {@code callback} is null. */
    public synchronized void remove(String key, FetchCallback callback) {
        if (callback == null) {
            subscribers.remove(key);
            return;
        }
        List<FetchCallback> list = subscribers.get(key);
        if (list != null) list.remove(callback);
    }

    // ---- publish ----

    /** Delivers {@code result} to the subscribers of the key, on the main thread. */
    public void reportResult(String key, String result) {
        final List<FetchCallback> targets;
        synchronized (this) {
            List<FetchCallback> list = subscribers.get(key);
            if (list == null || list.isEmpty()) return;
            targets = new ArrayList<>(list);
        }
        mainHandler.post(() -> {
            for (FetchCallback callback : targets) callback.onResult(result);
        });
    }

    /** Signals the subscribers of the key, with an empty message. */
    public void openUrl(String key) {
        reportResult(key, "");
    }
}
