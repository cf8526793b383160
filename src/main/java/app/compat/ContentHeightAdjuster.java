/*
 * create attaches one instance as a global-layout listener on the activity's content root. On each
 * layout pass it compares the window's visible height with the root view's height and sets either
 * an explicit height or MATCH_PARENT. destroy must be called to detach the listener.
 */
package app.compat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the content of a full-screen activity above the soft keyboard: when the visible height of
 * the window changes, the content view is resized to it.
 */
public final class ContentHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View content;
    private int lastVisibleHeight;

    private ContentHeightAdjuster(View content) {
        this.content = content;
    }

    public static ContentHeightAdjuster create(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        View child = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        ContentHeightAdjuster adjuster = new ContentHeightAdjuster(child);
        child.getViewTreeObserver().addOnGlobalLayoutListener(adjuster);
        return adjuster;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        // An unchanged height is skipped, because the requestLayout below fires this listener
        // again and would otherwise loop. A zero or negative frame is ignored.
        if (visibleHeight == lastVisibleHeight || visibleHeight <= 0) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp != null) {
            int full = content.getRootView().getHeight();
            // Only a shortfall of more than a quarter of the root height counts as a keyboard.
            // With a root of 2000 and a visible height of 1200, the gap is 800 > 500, so the
            // height becomes 1200. With a visible height of 1900, the gap is 100, so the height
            // returns to MATCH_PARENT.
            lp.height = full - visibleHeight > full / 4 ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            content.requestLayout();
        }
    }

    public void destroy() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
