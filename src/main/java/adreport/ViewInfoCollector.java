/*
 * collect always records the platform name, empty when it is null. When a view is given it also
 * records the view's on-screen position and size in pixels, and whether it and its ancestors are
 * visible.
 */
package adreport;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Where and how large an ad view was shown, for the show report.
 */
public class ViewInfoCollector {

    public static Map<String, Object> collect(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform == null ? "" : platform);
        // A null view gives a map with only the platform entry.
        if (view == null) return info;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        info.put("x", location[0]);
        info.put("y", location[1]);
        info.put("width", view.getWidth());
        info.put("height", view.getHeight());
        info.put("visible", view.isShown());
        return info;
    }
}
