/*
 * Keeps a weakly keyed, class-synchronized map from container views to the time each was marked as
 * having shown an ad. A view the app drops also drops out of the map.
 */
package widget;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers which containers have shown an ad, and when.
 */
public class AdViewMarker {

    private static final Map<View, Long> SHOWN = new WeakHashMap<>();

    public static synchronized void markShown(View container) {
        if (container != null) SHOWN.put(container, System.currentTimeMillis());
    }

    public static synchronized boolean isShown(View container) {
        return container != null && SHOWN.containsKey(container);
    }
}
