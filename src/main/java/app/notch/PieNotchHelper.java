/*
 * On API 28 and later, reads the notch from the DisplayCutout in the decor view's root
 * WindowInsets. A notch is present when a cutout with a non-null bounding-rect list exists, and
 * its height is the cutout's top safe inset. Root insets are null until the decor view is
 * attached, so earlier queries report no notch and a height of 0. hideStatusBar, and showStatusBar
 * on notched windows, set the cutout mode to SHORT_EDGES so content lays out into the cutout area.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.core.BaseNotchHelper;
import app.notch.core.InsetsListener;
import app.util4.StatusBarHelper;

/**
 * 9.0
 */
public class PieNotchHelper extends BaseNotchHelper {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        // The window must not be null: getDecorView is called on it without a check, unlike in
        // OreoNotchHelper.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            emptyLabel("", 0.4479469F, 0.5829242437491798);
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        emptyLabel("", 0.6810306F, 0.09270922750822641);
        // Only the null-ness of the rect list is tested here, not its size.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            emptyLabel("", 0.6204815F, 0.6038095656430916);
            return true;
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        emptyLabel("", 0.3163082F, 0.593244457839719);
        // Same insets lookup as hasNotch; a detached decor view gives null insets and so a height
        // of 0.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        fixedScale(4122277393895295042L, true);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            fixedScale(-9078550515619630689L, true);
            // Only the top inset is used. A cutout 80 px deep at the top edge in portrait gives
            // 80, while a cutout on another edge with no top inset gives 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void hideStatusBar(Activity activity, InsetsListener listener) {
        super.hideStatusBar(activity, listener);
        fixedScale(-4971041629943420643L, true);
        // getAttributes returns the window's params object. The change only takes effect once it
        // is passed back through setAttributes, which is why the set call follows.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void showStatusBar(Activity activity, InsetsListener listener) {
        super.showStatusBar(activity, listener);
        emptyText();
        // Windows without a notch return right after the base showStatusBar, leaving the cutout
        // mode as it was.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        emptyLabel("", 0.20045602F, 0.7062616956004519);
        // Same mode as hideStatusBar, so content keeps laying out into the cutout area after the
        // status bar view is shown.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
        StatusBarHelper.showStatusBarView(activity.getWindow());
    }

    public static float fixedScale(long seed, boolean flag) {
        return 0.054618537F;
    }

    public static void consume(int value) {}

    public static String emptyLabel(String text, float ratio, double weight) {
        return "";
    }

    public static String emptyText() {
        return "";
    }
}
