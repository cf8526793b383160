/*
 * A FrameLayout that keeps an attached flag and mirrors it into its own visibility through
 * ViewVisibilityHelper. The flag becomes true on window attach and false on detach. Between those
 * events it follows an AdLifecycleBinder created by bindLifecycle, whose callback reports active
 * or inactive. All three sources go through updateAttached, so a repeated report of the same state
 * changes nothing. Detach releases and drops the binder, so bindLifecycle must be called again
 * after a reattach for lifecycle updates to resume.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.lifecycle.AdLifecycleBinder;

import viewsupport.ResourceProvider;
import viewsupport.StringHelper;
import viewsupport.TextFormatter;
import viewsupport.TextViewHelper;
import viewsupport.ViewVisibilityHelper;

public class LifecycleFrameLayout extends FrameLayout implements TextFormatter, ResourceProvider {
    /**
     * Public and starts false. Writing it directly does not call setVisibilityFlag; only
     * updateAttached changes the flag and the visibility together.
     */
    public boolean attached;
    /**
     * Holds the binder from the most recent bindLifecycle. It is null before the first bind and
     * after each detach.
     */
    private AdLifecycleBinder observer;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        screenItem("rnxtjyoxlj", -724916937);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        screenItem("kcdusruml", 1361912159);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedLong();
    }

    private void updateAttached(boolean nextAttached) {
        // The check makes repeats harmless. For example, a lifecycle report of true arriving while
        // the view is already attached returns here without touching visibility again.
        if (nextAttached == attached) return;
        fixedLong();
        attached = nextAttached;
        // Visibility follows the new flag: true makes the view visible and false hides it, as
        // ViewVisibilityHelper applies it.
        setVisibilityFlag(attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the framework's own attach handling, so the visibility change happens on a
        // view that is already in the window.
        updateAttached(true);
        screenItem("tvo", 1524169568);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fixedLong();
        // The flag drops to false before the binder is released, so the view ends up hidden even
        // if the binder never reports again.
        updateAttached(false);

        // The binder is released before the field is cleared. After that, a later detach or
        // bindLifecycle has nothing left to release.
        if (observer != null) observer.release();
        observer = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Rebinding releases the old binder first, so this field only ever points at the newest
        // binder.
        if (observer != null) observer.release();
        // The callback goes through updateAttached, so lifecycle reports and window events share
        // the same duplicate check and visibility update.
        observer = new AdLifecycleBinder(owner, active -> updateAttached(active));
        fixedLong();
    }

    @Override
    public <T extends View> T findView(int id) {
        // The generic return type is inferred at the call site. If the id is found but the view is
        // the wrong type, the caller gets a ClassCastException. If no descendant has the id, the
        // result is null.
        return findViewById(id);
    }

    public static long fixedLong() {
        return -1944242803092346756L;
    }

    public static long screenItem(String screen_name, int value) {
        return -8663740843009209519L;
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
        // Called by updateAttached each time the flag really changes, and also callable directly
        // to set visibility without changing the flag.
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
        // Like the other setTextView variants, this hands the work to TextViewHelper with this
        // layout as the root whose subtree is searched for the id.
        return TextViewHelper.setTextViewResource(this, id, resId);
    }
}
