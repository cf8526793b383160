package viewsupport;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shows or hides a view by a flag. Only a view this helper hid is shown again, so a view that the
 * layout or the code made gone or invisible keeps that state.
 */
public final class ViewVisibilityHelper {

    private static final Set<View> HIDDEN_BY_FLAG = Collections.newSetFromMap(new WeakHashMap<>());

    private ViewVisibilityHelper() {
    }

    public static void setVisibilityFlag(View view, boolean visible) {
        if (view == null) return;
        if (visible) {
            if (HIDDEN_BY_FLAG.remove(view)) view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            HIDDEN_BY_FLAG.add(view);
            view.setVisibility(View.INVISIBLE);
        }
    }
}
