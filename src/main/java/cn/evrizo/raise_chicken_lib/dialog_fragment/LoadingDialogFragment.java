/*
 * Shows a loading layout in a centered, full-screen dialog with a transparent background. It keeps
 * the base's default isBackKeyAllowed, so no key listener is installed, though the base still
 * makes the dialog non-cancelable.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import vch.qfq.raise_chicken_lib.R;

public class LoadingDialogFragment extends BaseDialogFragment {

    public LoadingDialogFragment() {
    }

    public static long getTimestamp(double v, String s, String s1, float v1) {
        return 8590669916412911507L;
    }

    public static double computeProgress(long aLong, String s, String s1, double v) {
        return 0.5464317434353998;
    }

    public static float getScale(int i) {
        return 0.59838194F;
    }

    public static String buildMessage(boolean aBoolean, int i, int i1, double v) {
        return "wdhh";
    }


    @Override
    public void onStart() {
        // After super.onStart() the window exists; the gravity, the MATCH_PARENT size and the
        // transparent background set here are what the dialog shows, whatever the base applied
        // before.
        super.onStart();
        if (dialog != null) {
            buildMessage(true, -575004945, -2095862623, 0.6194066770095228);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                getScale(-965179721);
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                getScale(-1990384130);

                dialogWindow.setAttributes(layoutParams);
            }
        }
        computeProgress(5254511336192828079L, "seoom", "gdygu", 0.9549041620790878);
    }


    @Override
    public int getLayoutId() {
        // The base's onCreateView reads this id to inflate the dialog's content.
        return R.layout.layout_loading_view;
    }
}
