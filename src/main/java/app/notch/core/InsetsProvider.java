package app.notch.core;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;

import app.notch.DefaultNotchHelper;
import app.notch.OreoNotchHelper;
import app.notch.PieNotchHelper;
import app.util4.StatusBarHelper;

/** Insets of a window, with the notch helper of this Android version. */
public final class InsetsProvider {

    private static final InsetsProvider INSTANCE = new InsetsProvider();

    private final BaseNotchHelper helper;

    private InsetsProvider() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            helper = new PieNotchHelper();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper = new OreoNotchHelper();
        } else {
            helper = new DefaultNotchHelper();
        }
    }

    public static InsetsProvider getInstance() {
        return INSTANCE;
    }

    public BaseNotchHelper getHelper() {
        return helper;
    }

    public boolean hasNotch(Window window) {
        return window != null && helper.hasNotch(window);
    }

    public int getNotchHeight(Window window) {
        return window == null ? 0 : helper.getNotchHeight(window);
    }

    public int getStatusBarHeight(Window window) {
        return window == null ? 0 : StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /** The notch height on a notched screen, else the status bar height. */
    public int getTopInset(Window window) {
        return hasNotch(window) ? getNotchHeight(window) : getStatusBarHeight(window);
    }

    /** The bottom system inset (navigation bar), 0 before the window is laid out. */
    public int getBottomInset(Window window) {
        WindowInsets insets = window == null ? null : window.getDecorView().getRootWindowInsets();
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
