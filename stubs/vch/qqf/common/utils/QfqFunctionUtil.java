// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqFunctionUtil (the SDK is not to be had).
// Written from its callers: click handling with a real time check against fast repeated taps, and a
// keyed throttle that runs an action at most once per interval.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {
    /** Taps on the same view closer together than this are dropped. */
    private static final long CLICK_INTERVAL_MS = 500L;

    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    /** Runs action on a click of view, ignoring a repeated tap within CLICK_INTERVAL_MS. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (action != null && !isFastRepeat(v, CLICK_INTERVAL_MS)) {
                action.run();
            }
        });
    }

    /** Runs action now unless an action under the same key ran less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        if (action != null && !isFastRepeat(key, intervalMs)) {
            action.run();
        }
    }

    private static boolean isFastRepeat(Object key, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < intervalMs) {
                return true;
            }
            LAST_RUN.put(key, now);
            return false;
        }
    }
}
