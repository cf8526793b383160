/*
 * Shows a loading layout in a full-screen, centered dialog with a transparent background that the
 * back key cannot close, because isBackKeyAllowed returns false and the base then installs a
 * listener that consumes the back key.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    public static double computeRatio(boolean aBoolean, float v, int i, boolean aBoolean1) {
        return 0.9317611865131258;
    }

    public static void setDelay(long aLong) {
    }

    public static float getAlpha() {
        return 0.6591951F;
    }

    public static float scaleValue(float v) {
        return 0.78476155F;
    }

    public static void resetState() {

    }

    public FeedLoadingDialogFragment() {
    }


    @Override
    public void onStart() {
        // After super.onStart() returns, sets the window to centered MATCH_PARENT in both
        // directions with a transparent background; these are the values the dialog ends up with,
        // whatever the base applied before.
        super.onStart();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            scaleValue(0.93405455F);
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                scaleValue(0.96591544F);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogWindow.setAttributes(layoutParams);
            }
        }
        getAlpha();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feed_loading_view;
    }

    @Override
    public boolean isBackKeyAllowed() {
        return false;
    }
}
