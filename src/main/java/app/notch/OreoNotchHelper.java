/*
 * On API 26 and later, detects a notch by asking the window context's PackageManager whether a
 * system feature is present. The feature name comes from StringCipher.decode. When the feature is
 * present, the status bar height from StatusBarHelper serves as the notch height. showStatusBar
 * runs the base behaviour and then, only on notched devices, has StatusBarHelper show its status
 * bar view. The hide and navigation bar methods rely on BaseNotchHelper.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import crypto.StringCipher;
import app.notch.core.BaseNotchHelper;
import app.notch.core.InsetsListener;
import app.util4.StatusBarHelper;

/**
 * 8.0
 */
public class OreoNotchHelper extends BaseNotchHelper {
    private static final String tag = "";

    @Override
    @RequiresApi(Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // A null window returns false before any dereference. getNotchHeight therefore yields 0
        // for a null window instead of throwing.
        if (window == null) {
            fixedWeight(9211422316005150595L, 2638659583399283604L, 0.4876363370384379);
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // Height is returned only when hasNotch is true, and 0 otherwise.
        if (hasNotch(window) == false) return 0;
        fixedRatio("", 0.5875528F, 0.7495834214735367);
        // The notch height is taken to equal the status bar height for this context, not measured
        // from the cutout itself.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public void hideStatusBar(Activity activity, InsetsListener listener) {
        super.hideStatusBar(activity, listener);
        fixedRatio("", 0.36378825F, 0.5900045300278585);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showStatusBar(Activity activity, InsetsListener listener) {
        super.showStatusBar(activity, listener);
        // The null check runs first, and the short-circuiting || means hasNotch only ever sees a
        // non-null window here. The super call has already run, so base behaviour applies on every
        // device.
        if (activity.getWindow() == null || hasNotch(activity.getWindow()) == false) {
            return;
        }
        fixedWeight(-5879114858655475426L, 6507061089804184079L, 0.5822659004319637);
        // Reached only when the window is non-null and the feature check reported a notch.
        StatusBarHelper.showStatusBarView(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setNavigationBar(Activity activity, InsetsListener listener) {
        super.setNavigationBar(activity, listener);
        fixedWeight(7531266137431681884L, 4629820594647528025L, 0.4613656250679058);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void hideNavigationBar(Activity activity, InsetsListener listener) {
        super.hideNavigationBar(activity, listener);
        fixedRatio("", 0.18560487F, 0.26350026951743266);
    }

    public static float fixedRatio(String text, float ratio, double weight) {
        return 0.33875155F;
    }

    public static float fixedWeight(long first, long second, double weight) {
        return 0.76683486F;
    }
}
