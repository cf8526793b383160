/*
 * A LinearLayout whose visibility tracks an attached flag. The flag is set true on window attach
 * and false on detach, and in between it follows an AdLifecycleBinder installed by bindLifecycle.
 * Each state change goes through updateAttached. updateAttached ignores repeats, records the new
 * flag and applies it with ViewVisibilityHelper. Detach releases the binder and clears it, so a
 * reattached view only tracks a lifecycle again after another bindLifecycle call. The text and
 * resource helpers hand their work to TextViewHelper and StringHelper, with this layout as the
 * target.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.lifecycle.AdLifecycleBinder;

import viewsupport.ResourceProvider;
import viewsupport.StringHelper;
import viewsupport.TextFormatter;
import viewsupport.TextViewHelper;
import viewsupport.ViewVisibilityHelper;

public class LifecycleLinearLayout extends LinearLayout implements TextFormatter, ResourceProvider {
    /**
     * The current binder, or null before the first bindLifecycle call and after detach.
     */
    private AdLifecycleBinder observer;
    /**
     * Private and starts false, so it changes only through updateAttached, which keeps it in step
     * with visibility.
     */
    private boolean attached;

    public LifecycleLinearLayout(Context context) {
        // Leads through the chain to the four-argument constructor with attrs null, defStyleAttr 0
        // and defStyleRes 0.
        this(context, null);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedInt(false, 0.7360469F);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedInt(true, 0.07643193F);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Both style arguments are 0 on the shorter paths, so no theme style attribute or style
        // resource is applied there.
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedInt(true, 0.7454325F);
    }

    private void updateAttached(boolean nextAttached) {
        // Unchanged state returns early. For example, an inactive report while already detached
        // causes no second hide.
        if (nextAttached == attached) return;
        fixedDouble(-5893005959174717295L);
        attached = nextAttached;
        // The flag is stored before visibility is applied, so the attached field already holds the
        // new value while setVisibilityFlag runs.
        setVisibilityFlag(attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ignoreString("hpfqg");
        // The flag is updated after super returns, once the framework has finished its attach
        // handling.
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fixedDouble(2653230688351867572L);
        // The view is hidden first, and then the binder is released and cleared, so a detached
        // layout keeps no lifecycle binding.
        updateAttached(false);
        if (observer != null) observer.release();
        observer = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Any earlier binder is released before it is replaced, so rebinding to a new owner does
        // not leave the old one registered through this field.
        if (observer != null) observer.release();
        // Lifecycle reports of active or inactive reuse updateAttached, so they share the
        // early-return check with window attach and detach.
        observer = new AdLifecycleBinder(owner, active -> updateAttached(active));
        fixedInt(true, 0.78595024F);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The type parameter is taken from the call site. The result is null when no descendant
        // has the id.
        return findViewById(id);
    }

    public static void ignoreString(String value) {
    }

    public static float fixedFloat(long value, String key) {
        return 0.97574055F;
    }

    public static int fixedInt(boolean flag, float value) {
        return 1048865137;
    }

    public static void ignoreFloats(float first, float second) {
    }

    public static double fixedDouble(long value) {
        return 0.22599355157029033;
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
        // ViewVisibilityHelper applies the flag to this layout. updateAttached calls it only when
        // the flag really changes.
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
        // resId is a string resource, and TextViewHelper sets it on the TextView with the given id
        // inside this layout.
        return TextViewHelper.setTextViewResource(this, id, resId);
    }
}
