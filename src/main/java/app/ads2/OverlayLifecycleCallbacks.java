/*
 * Watches every activity of the app once attach() registers it with the Application, and takes the
 * first activity other than the host that resumes as the screen to draw on. It keeps one tip view
 * inside that screen's content frame. show(), dismiss() and refresh() only set or keep the visible
 * flag and call update(), which builds and adds the view on demand and does nothing until such a
 * screen has resumed. When another activity resumes or the tracked one is destroyed, the view
 * reference is dropped so the next screen gets its own view; detachQuietly() removes the view and
 * unregisters.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.ui.sliding.RewardTipView;

/**
 * The reward-video tip: once attached, it puts a {@link RewardTipView} over the ad's own screen
 * (the next activity that opens over the host) and shows or hides it as the video plays.
 */
public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so that this callback, once registered on the Application, does not keep the
     * host activity alive.
     */
    private final WeakReference<Activity> host;
    /**
     * Set only while registered; attach() checks it so the callback is never registered twice, and
     * detachQuietly() clears it after unregistering.
     */
    private Application application;
    private WeakReference<Activity> adActivity;
    private View overlay;
    private boolean visible;

    public OverlayLifecycleCallbacks(Activity host) {
        this.host = new WeakReference<>(host);
    }

    /** Starts watching for the ad's screen. */
    public void attach() {
        Activity activity = host.get();
        // A second attach() while registered returns here, so one detach undoes all attaches.
        if (activity == null || application != null) return;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Shows the tip. */
    public void show() {
        visible = true;
        update();
    }

    /** Puts the tip back on the ad's screen after a change there. */
    public void refresh() {
        update();
    }

    /** Hides the tip. */
    public void dismiss() {
        visible = false;
        update();
    }

    /** Removes the tip and stops watching. */
    public void detachQuietly() {
        visible = false;
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    private void update() {
        // Until a non-host activity has resumed there is nowhere to draw, so show() and dismiss()
        // only record the flag, which the next onActivityResumed applies.
        Activity activity = adActivity == null ? null : adActivity.get();
        if (activity == null) return;
        if (overlay == null) overlay = new RewardTipView(activity);
        // A view already in a parent is reused, so refresh() on the same screen does not add a
        // second copy.
        if (overlay.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            content.addView(overlay, params);
        }
        overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The host resuming is ignored, so going back to it leaves the last ad screen tracked.
        if (activity == host.get()) return;
        Activity current = adActivity == null ? null : adActivity.get();
        // A different activity gets a fresh view, built in update() with that activity as its
        // context.
        if (current != activity) {
            adActivity = new WeakReference<>(activity);
            overlay = null;
        }
        update();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked screen's destruction clears state; other activities ending leave it as
        // is.
        if (adActivity != null && adActivity.get() == activity) {
            adActivity = null;
            overlay = null;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
