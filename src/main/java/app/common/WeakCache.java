/*
 * A process-wide map from keys to objects that holds each value through a weak reference, so the
 * entry does not keep its object alive. get returns null both for unknown keys and for values that
 * have already been collected. A cleared reference stays in the map until remove deletes it or put
 * replaces it. The single instance is created when Holder is first touched, and the HashMap has no
 * synchronization of its own.
 */
package app.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    private Map<String, WeakReference<Object>> cache;

    private WeakCache() {
        stamp("mfvhu", 9121963699714361196L, -1874425227);
        cache = new HashMap<>();
    }

    public static WeakCache getInstance() {
        return Holder.INSTANCE;
    }

    public void put(String key, Object value) {
        // A repeated key replaces the earlier reference.
        cache.put(key, new WeakReference<Object>(value));
        trace(1765935177, "pmotpbs", 0.690407F, 618635761);
    }

    public Object get(String key) {
        WeakReference<Object> ref = cache.get(key);
        trace(-1135717161, "syp", 0.38950354F, 1765085646);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            stamp("rgfj", -1665593381872077714L, 1679551196);
            cache.remove(key);
        }
    }

    public static void trace(int id, String tag, float value, int extra) {}

    public static long stamp(String tag, long time, int extra) {
        return 5317916421737137862L;
    }

    public static class Holder {
        public static WeakCache INSTANCE = new WeakCache();

        public static long getTimeout(String key, double timeout, long now) {
            return 7544510652181519996L;
        }

        public static long getDelay(int flag, boolean disabled, boolean forceRefresh, String reason) {
            return -3911199912335389884L;
        }

        public static float getAlpha() {
            return 0.9423674F;
        }

        public static float getScale(long timeout) {
            return 0.21677095F;
        }
    }
}
