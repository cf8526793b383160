/*
 * Shows a centred image as a toast on the parent given to attachTo. Type 3 gets its own drawable
 * and any other type gets the type-2 one. Each image removes itself after DURATION_MS, and nothing
 * is shown before attachTo.
 */
package widget;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vch.qfq.raise_chickens.R;

/**
 * The page toast of type 2 or 3 (an image per type) centred over the content; it removes itself
 * after {@link #DURATION_MS}.
 */
public class ToastView implements ToastHelper {
    public static final long DURATION_MS = 2000L;
    private ViewGroup parent;

    @Override
    public void attachTo(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public void show(int type) {
        ViewGroup target = parent;
        if (target == null) {
            return;
        }
        // The work is posted to run on the parent's UI thread. Repeated calls stack several
        // images, each removed by its own timer.
        target.post(() -> {
            ImageView image = new ImageView(target.getContext());
            image.setImageResource(type == 3 ? R.drawable.web_toast_type3 : R.drawable.web_toast_type2);
            // The centring gravity takes effect only when the parent is a FrameLayout.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            target.addView(image, params);
            target.postDelayed(() -> target.removeView(image), DURATION_MS);
        });
    }
}
