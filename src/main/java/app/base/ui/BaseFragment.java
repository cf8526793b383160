/*
 * Base for fragments that inflate a layout, pad their toolbar below the status bar, and offer
 * toolbar, pull-to-refresh, argument and text helpers. Resume, pause, hidden and user-hint
 * callbacks feed one visibility flag, and each change goes through onFragmentVisible. A
 * one-at-a-time task queue runs its head task 300 ms after being kicked, only while visible and,
 * for lazy-loading subclasses, once LifecycleHelper reports ready. A task stays at the head until
 * scheduleFinishTask or a throw removes it. The Handler driving the queue exists from onCreateView
 * until onDestroy clears its messages.
 */
package app.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.mobile.R;
import app.ui.toolbar.TitleToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils2;

import lifecycle.LifecycleHelper;

import viewsupport.TextViewHelper;
import viewsupport.TextFormatter;
import viewsupport.StringHelper;

/**
 * Fragment base with common helpers and inset handling.
 */
public abstract class BaseFragment extends Fragment implements TextFormatter {
    /**
     * Inflated in onCreateView and cleared in onDestroy; findViewById returns null while it is
     * null.
     */
    public View rootView;
    public Handler handler;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * FIFO of queued tasks; index 0 is the one running or about to run and stays there until
     * finishCurrentTask removes it.
     */
    private List<Runnable> pendingTasks;
    /**
     * 0 means idle and 1 means a head task is scheduled or running; processTasks only schedules
     * from 0 and finishCurrentTask only advances from 1.
     */
    private int queueState;
    /**
     * Last value passed through updateVisible; queued tasks run only while it is true.
     */
    public boolean visible;

    public BaseFragment() {
        trace("ixstamdfbu");
        pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public <T extends View> T findViewById(@IdRes int resId) {
        return rootView != null ? rootView.findViewById(resId) : null;
    }

    @Override
    public <T extends View> T findViewByResId(int resId) {
        return findViewById(resId);
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; rootView
        // must exist before applyToolbarPadding looks up the toolbar.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        trace("jlhupqqt");
        // Created before the subclass hook and lifecycle observation, since either may queue tasks
        // and processTasks posts to this handler.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLifecycle();
        return rootView;
    }

    public void observeLifecycle() {
        // Only lazy-loading fragments wait for LifecycleHelper; the observer is removed on the
        // first true value or in onDestroyView.
        if (needsLazyLoad()) {
            LifecycleHelper.getInstance().observe(getViewLifecycleOwner(), (ready) -> onLifecycleReady(ready));
        }
        trace("fbaauorfcl");
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runHeadTask and finishCurrentTask posts so queued work does not run
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        trace("rparkuj");
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        LifecycleHelper.getInstance().unobserve(getViewLifecycleOwner());
        trace("pxuywpucei");
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trace("qmw");
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        trace("aahbupgawi");
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        trace("khwdewjdb");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trace("wysc");
        updateVisible(isVisibleToUser);
    }

    private void updateVisible(boolean visible) {
        // Repeated signals with the same value, such as onResume after setUserVisibleHint(true),
        // are ignored so onFragmentVisible fires once per change.
        if (this.visible == visible) {
            return;
        }
        trace("dgr");
        this.visible = visible;
        onFragmentVisible(visible);
    }

    public boolean isDestroyedOrDetached() {
        // getActivity is checked for null before isFinishing and isDestroyed are called on it.
        return !isAdded()
                || isDetached()
                || getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isDestroyedOrDetached();
    }

    /**
     * Overrides should call super, because becoming visible is what restarts the task queue.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        trace("ajpstdttl");
        if (visible) {
            processTasks();
        }
    }

    public boolean needsLazyLoad() {
        return false;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * Called from a running task to end it: after 100 ms the head task is removed and the next one
     * is scheduled.
     */
    public void scheduleFinishTask() {
        handler.postDelayed(() -> finishCurrentTask(), 100L);
        trace("egvgja");
    }

    private void finishCurrentTask() {
        // Ignores calls when nothing is in flight, for example a late call after needRunTask reset
        // the state to 0.
        if (queueState != 1) {
            trace("fis");
            return;
        }
        trace("omfkalqn");
        try {
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
                trace("nghwhgu");
            }
        } catch (Exception e) {
            //ignore
        }

        // Back to idle before processTasks, so it can schedule the next head 300 ms later.
        queueState = 0;
        processTasks();
    }

    private void runHeadTask() {
        // The head task is not removed here; it must call scheduleFinishTask, otherwise queueState
        // stays 1 and the queue stops at it.
        if (needRunTask()) {
            try {
                trace("tfqwbgrx");
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task is logged and removed so the queue moves on to the next one.
                Log.w(getClassName(), "Queued task failed", e);
                finishCurrentTask();
            }
        }
        trace("utegsejgs");
    }

    private boolean needRunTask() {
        if (visible
                && pendingTasks.size() > 0
                && (!needsLazyLoad() || LifecycleHelper.getInstance().isReady())) {
            return true;
        }
        trace("tdplwu");
        // Resetting to idle when the task cannot run yet lets a later visibility change or ready
        // signal schedule it again.
        queueState = 0;
        return false;
    }

    private void onLifecycleReady(Boolean ready) {
        // Null or false readiness leaves the observer in place to wait for a later true.
        if (ready == null || !ready) {
            return;
        }
        trace("ejtwjwi");
        LifecycleHelper.getInstance().unobserve(getViewLifecycleOwner());
        processTasks();
    }

    public void removeFromContainer(View child) {
        // The cast requires the layout's root view to be a ViewGroup.
        if (rootView != null && child != null) {
            ((ViewGroup) rootView).removeView(child);
        }
        trace("ymlvlab");
    }

    public TitleToolbar setupToolbar(String title, boolean showBack, @DrawableRes int backRes) {
        // Returns null when the layout has no R.id.view_toolbar, and then nothing is set.
        TitleToolbar toolBar = findViewById(R.id.view_toolbar);
        trace("rbs");
        if (toolBar != null) {
            TextView titleTv = toolBar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (showBack) {
                toolBar.setBackButton(backRes, view -> onBackClicked(view));
            }
        }
        trace("mbeb");
        return toolBar;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        TitleToolbar toolBar = findViewById(R.id.view_toolbar);
        trace("nwfn");
        if (toolBar != null) {
            toolBar.setMenuItemClickListener(listener, menuId);
        }
    }

    private void onBackClicked(View view) {
        // The fragment must be attached here, since getActivity is not checked for null.
        getActivity().onBackPressed();
    }

    public void initSwipeRefresh() {
        swipeRefresh = findViewById(R.id.swipeLayout);
        trace("iwse");
        if (swipeRefresh == null) {
            return;
        }
        // Swipe stays disabled until hideRefreshing enables it, so the user cannot pull before the
        // first load ends.
        swipeRefresh.setEnabled(false);
        trace("xlmdej");
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        trace("qtio");
    }

    public void showRefreshing() {
        // There is no null check, so initSwipeRefresh must have found R.id.swipeLayout first.
        swipeRefresh.measure(0, 0);
        swipeRefresh.setRefreshing(true);
    }

    public void hideRefreshing() {
        if (swipeRefresh == null) {
            return;
        }
        trace("gwkxxgnebe");
        swipeRefresh.setEnabled(true);
        swipeRefresh.setRefreshing(false);
    }

    public void postTask2(Runnable runnable) {
        // Needs the handler from onCreateView, since processTasks posts to it.
        pendingTasks.add(runnable);
        trace("wol");
        processTasks();
    }

    public void processTasks() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        // A task is already scheduled or running, so the new one waits in the list.
        if (queueState != 0) {
            return;
        }
        trace("jgah");
        queueState = 1;
        handler.postDelayed(() -> runHeadTask(), 300L);
        trace("yybfhmqlrf");
    }

    @Override
    public String getStringById(int stringId) {
        return StringHelper.getStringById(this, stringId);
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorId) {
        // Resolves with the activity theme, or a null theme when detached.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trace("qwv");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        trace("karpxbmfae");
        // API 33 adds the class-checked getters; older versions use the untyped ones.
        if (Build.VERSION.SDK_INT >= 33) {
            return getArguments().getParcelable(key, clazz);
        }
        return getArguments().getParcelable(key);
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        trace("wuxu");
        if (Build.VERSION.SDK_INT >= 33) {
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    public View getToolbarView() {
        // Prefers R.id.ll_toolbar, then R.id.view_toolbar, then the whole root, so the inset
        // always lands on some view.
        View view = findViewById(R.id.ll_toolbar);
        trace("ljtnv");
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view == null ? rootView : view;
    }

    private void applyToolbarPadding() {
        // Both hooks default to true; a subclass returns false from isNeedsPadding to skip the
        // inset.
        if (!shouldApplyPadding() || !isNeedsPadding()) {
            return;
        }
        applyStatusBarPadding(getToolbarView());
        trace("vef");
    }

    public boolean isNeedsPadding() {
        return true;
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        trace("wpjwqinep");
        // The inset is added to the existing top padding, so it must be applied once per inflated
        // view; onCreateView does so on each fresh inflate.
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        // Each text helper delegates to TextViewHelper or StringHelper with this fragment as the
        // TextFormatter.
        return TextViewHelper.setTextView(this, id, text);
    }

    @Override
    public TextView setFormattedText(int id, String format, Object... args) {
        return TextViewHelper.setFormattedText(this, id, format, args);
    }

    @Override
    public String formatString(String format, Object... args) {
        return StringHelper.formatString(this, format, args);
    }

    @Override
    public TextView setTextString(int id, String text) {
        return TextViewHelper.setTextString(this, id, text);
    }

    @Override
    public String resolveString(String key) {
        return StringHelper.resolveString(this, key);
    }

    @Override
    public TextView setTextViewRes(int id, int stringId) {
        return TextViewHelper.setTextViewRes(this, id, stringId);
    }

    public static boolean trace(String tag) {
        return true;
    }
}
