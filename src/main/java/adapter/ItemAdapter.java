/*
 * Each ItemHolder wraps one activity and keeps the status view it last placed there. start and
 * pause ask the provider for the loading view, and stop, release and cancel ask it for the done
 * view. show then swaps that view in or adds it over the activity's content frame. The provider is
 * static and shared by every holder, so register must run before any holder can show something.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a loading view over an activity's content while an ad loads. The look comes from the
 * registered {@link ItemViewProvider}.
 */
public class ItemAdapter {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    /** Builds (or updates) the status view for a holder. */
    public interface ItemViewProvider {
        View getView(ItemHolder holder, View convertView, int viewType);
    }

    private static final ItemAdapter INSTANCE = new ItemAdapter();
    /**
     * A single static slot, so registering again changes the look of holders that already exist.
     */
    private static ItemViewProvider provider;

    public static void register(ItemViewProvider viewProvider) {
        provider = viewProvider;
    }

    public static ItemAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * Holders are not cached per activity, so two holders of one activity each add their own
     * status view.
     */
    public ItemHolder createHolder(Activity activity) {
        return new ItemHolder(activity);
    }

    /**
     * Same as createHolder: a fresh holder on each call.
     */
    public ItemHolder getHolder(Activity activity) {
        return new ItemHolder(activity);
    }

    public static class ItemHolder {
        private final Activity activity;
        private View statusView;

        ItemHolder(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** Nothing is retried from the status view. */
        public Runnable getCallback() {
            return null;
        }

        /** Shows the loading view. */
        public void start() {
            show(STATUS_LOADING);
        }

        public void pause() {
            show(STATUS_LOADING);
        }

        /** Hides the loading view. */
        public void stop() {
            show(STATUS_DONE);
        }

        public void release() {
            show(STATUS_DONE);
        }

        public void cancel() {
            show(STATUS_DONE);
        }

        private void show(int status) {
            // No view is added once the activity is finishing, or while no provider is registered.
            if (provider == null || activity == null || activity.isFinishing()) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            // The previous view is passed as convertView, so the provider can update it in place
            // or return a new one.
            View view = provider.getView(this, statusView, status);
            if (view == null) return;
            // The old view is detached only when the provider returned a different one, so a
            // reused view stays where it is.
            if (view != statusView && statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            statusView = view;
            // Adds the view only when it has no parent. Adding the same attached view again would
            // throw IllegalStateException.
            if (view.getParent() == null) {
                content.addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
