/*
 * Fallback notch helper that reports no notch and a notch height of 0 for every window, including
 * null, since neither method reads its argument. Showing and hiding the status bar are left to
 * BaseNotchHelper.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.notch.core.BaseNotchHelper;
import app.notch.core.InsetsListener;

public class DefaultNotchHelper extends BaseNotchHelper {
    @Override
    public void hideStatusBar(Activity activity, InsetsListener listener) {
        super.hideStatusBar(activity, listener);
        computeLevel(0.6220395316510625, 0.9360659726840423);
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        // Zero matches hasNotch returning false, so callers that add this height to a layout
        // offset add nothing.
        return 0;
    }

    @Override
    public void showStatusBar(Activity activity, InsetsListener listener) {
        super.showStatusBar(activity, listener);
    }

    public static int computeIndex(boolean t, String text, int degree) {
        return 1114746008;
    }

    public static int computeCode(boolean flag, double value, String text, int count) {
        return -1591052351;
    }

    public static int computeLevel(double scale, double degree) {
        return -1590623264;
    }

    public static String getLabel(String value, long time) {
        return "";
    }

    public static String getDefaultText() {
        return "";
    }
}
