package app.notch.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util4.StatusBarHelper;

/**
 * Status bar, navigation bar and notch handling of one Android generation. Subclasses tell
 * whether the screen has a notch and how tall it is.
 */
public abstract class BaseNotchHelper {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /** Full screen: the status bar is hidden and the content may draw under it. */
    public void hideStatusBar(Activity activity, InsetsListener listener) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        notifyInsets(window, listener);
    }

    /** A transparent status bar over the content; the listener hears the insets. */
    public void showStatusBar(Activity activity, InsetsListener listener) {
        StatusBarHelper.setupStatusBar(activity.getWindow(), listener);
    }

    public void setNavigationBar(Activity activity, InsetsListener listener) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        notifyInsets(window, listener);
    }

    public void hideNavigationBar(Activity activity, InsetsListener listener) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        notifyInsets(activity.getWindow(), listener);
    }

    private static void notifyInsets(Window window, InsetsListener listener) {
        if (listener == null) return;
        InsetsProvider provider = InsetsProvider.getInstance();
        WindowInsets2 insets = new WindowInsets2();
        insets.setTopInset(provider.getTopInset(window));
        insets.setStatusBarHeight(provider.getStatusBarHeight(window));
        insets.setBottomInset(provider.getBottomInset(window));
        listener.onInsetsChanged(insets);
    }
}
