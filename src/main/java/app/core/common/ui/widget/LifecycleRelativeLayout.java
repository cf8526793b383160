/*
 * A RelativeLayout that shows or hides itself according to an attached flag. Window attach sets
 * the flag true and detach sets it false. Between those events, an AdLifecycleBinder made in
 * bindLifecycle reports active or inactive. All changes pass through updateAttached, which skips
 * repeats and otherwise applies visibility with ViewVisibilityHelper. Detach releases and clears
 * the binder, so lifecycle tracking must be bound again after the view is reattached.
 * TextFormatter and ResourceProvider calls are handed to TextViewHelper and StringHelper with this
 * layout as the target.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.ads.core.lifecycle.AdLifecycleBinder;

import viewsupport.ResourceProvider;
import viewsupport.StringHelper;
import viewsupport.TextFormatter;
import viewsupport.TextViewHelper;
import viewsupport.ViewVisibilityHelper;

/**
 * 可根据 LifecycleOwner 的生命周期自动更新 attached 状态
 */
public class LifecycleRelativeLayout extends RelativeLayout implements TextFormatter, ResourceProvider {
    /**
     * The binder from the latest bindLifecycle call. It is null before the first bind and after
     * detach.
     */
    private AdLifecycleBinder observer;
    /**
     * Starts false and changes only in updateAttached, so the flag and the visibility applied from
     * it stay consistent.
     */
    private boolean attached;

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        alwaysTrueFor(-468719049, false);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedDouble();
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        alwaysTrueFor(-640680983, true);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Shorter constructors reach this one with 0 for both style arguments, so no theme style
        // or style resource is applied.
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedInt();
    }

    private void updateAttached(boolean nextAttached) {
        // Returns when nothing changed. For example, a true report right after window attach
        // causes no second setVisibilityFlag call.
        if (nextAttached == attached) return;
        attached = nextAttached;
        alwaysTrue();
        // The stored flag is applied, so the view is shown while attached or active and hidden
        // otherwise.
        setVisibilityFlag(attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        alwaysTrueFor(-1990502264, false);
        // Runs after super, so the framework's attach handling completes before visibility
        // changes.
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view is hidden before the binder is released, so it stays hidden until a new attach
        // or an active report arrives.
        updateAttached(false);
        fixedDouble();

        // Release happens before the field is cleared. Without this step, the binder's callback
        // would stay stored here while the view is detached.
        if (observer != null) observer.release();
        observer = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Binding again releases the previous binder first, so this field holds only one binder at
        // a time.
        if (observer != null) observer.release();
        // The binder's active or inactive callback reuses updateAttached, so lifecycle and window
        // events go through the same check.
        observer = new AdLifecycleBinder(owner, active -> updateAttached(active));
        fixedDouble();
    }

    @Override
    public <T extends View> T findView(int id) {
        // The return type is inferred by the caller. The result is null if nothing in this
        // layout's subtree has the id.
        return findViewById(id);
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysTrueFor(int value, boolean flag) {
        return true;
    }

    public static double fixedDouble() {
        return 0.3703220438774566;
    }

    public static int fixedInt() {
        return -1033870554;
    }

    public static float computeScale(double limitFactor, String screen_name, int impressionCount, long pageScrollTime) {
        return 0.38737142F;
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewHelper.setTextView(this, id, text);
    }

    @Override
    public TextView setTextViewFormatted(int id, String format, Object... args) {
        return TextViewHelper.setTextViewFormatted(this, id, format, args);
    }

    @Override
    public String format(String format, Object... args) {
        return StringHelper.format(this, format, args);
    }

    @Override
    public void setVisibilityFlag(boolean visible) {
        // Applies the given flag through ViewVisibilityHelper. updateAttached calls it only on
        // real state changes.
        ViewVisibilityHelper.setVisibilityFlag(this, visible);
    }

    @Override
    public TextView setTextViewString(int id, String text) {
        return TextViewHelper.setTextViewString(this, id, text);
    }

    @Override
    public String decodeBase64(String text) {
        return StringHelper.decodeBase64(this, text);
    }

    @Override
    public String getStringById(int resId) {
        return StringHelper.getStringById(this, resId);
    }

    @Override
    public TextView setTextViewResource(int id, int resId) {
        // Sets the string resource resId on the TextView found by id under this layout, and
        // returns that TextView.
        return TextViewHelper.setTextViewResource(this, id, resId);
    }
}
