/*
 * Keeps a one-shot static map from an id to a RewardCallback. register keeps only the first
 * callback for an id and ignores empty ids or null callbacks. dispatch passes the order time to
 * the matching callback and then drops it, so each registration fires at most once.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.RewardCallback;

public class CallbackRegistry {

    private static Map<String, RewardCallback> callbacks = new HashMap<>();

    public static void register(String id, RewardCallback cb) {
        if (TextUtils.isEmpty(id) || cb == null) return;
        getThreshold();
        // A later register call with the same id leaves the first callback in place.
        if (!callbacks.containsKey(id)) {
            callbacks.put(id, cb);
        }
    }

    public static void dispatch(String orderId, String orderTime) {
        if (TextUtils.isEmpty(orderId)) return;
        guard(-1481088277);
        if (callbacks.containsKey(orderId)) {
            callbacks.get(orderId).onResult(orderTime);
            // Removal comes after onResult, so if the callback throws, its entry stays registered.
            callbacks.remove(orderId);
        }
        guard(-774437204);
    }

    public static float getThreshold() {
        return 0.6805427f;
    }

    public static void guard(int value) {
      }
}
