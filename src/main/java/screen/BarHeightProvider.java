package screen;

import android.app.Activity;

/** Supplies the top bar height of an activity where the plain status-bar height is not right. */
public interface BarHeightProvider {

    int getBarHeight(Activity activity);

    /** Whether this provider's height applies to the activity. */
    boolean isActive(Activity activity);
}
