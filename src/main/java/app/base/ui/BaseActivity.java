/*
 * Serves as the common base for screens: onCreate sets up an edge-to-edge window and fixes
 * orientation, then inflates the subclass layout from getLayoutRes. It then applies the
 * background, top-inset padding and toolbar back button before handing off to initContent.
 * Subclasses customise it through overridable hooks such as getBackgroundColors, allowBackPress,
 * shouldShowToolbar and getPreferredOrientation. A small FIFO of Runnables runs one task at a time
 * on the main Handler, 300 ms after scheduling and only while resumed, and each finished task
 * stays at the head until scheduleTaskCleanup removes it. The IBase text helpers delegate to
 * TextViewHelper and StringHelper with this activity as context.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.client.main.R;
import app.ui.toolbar.TitleToolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util2.GradientDrawableFactory;
import app.util2.ScreenUtils2;

import viewsupport.IBase;
import viewsupport.StringHelper;
import viewsupport.TextViewHelper;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;

    /**
     * Weak self-reference set in onCreate; applyStatusBarPadding reads it to compute the top
     * inset, so it must be assigned before that call.
     */
    public WeakReference<BaseActivity> currentActivityRef;

    /**
     * Starts true so no queued task runs before the first onResume; onPause sets it back, and
     * hasPendingTask treats a paused activity as having nothing to run.
     */
    public boolean paused = true;

    /**
     * Created in onCreate, so postTask, scheduleNextTask and scheduleTaskCleanup must not be
     * called before onCreate, because the handler is still null until then.
     */
    public Handler handler;

    // 1 while a pending task is scheduled or running, 0 otherwise
    private int taskState;

    /**
     * FIFO of posted tasks; index 0 is the task currently waiting or running, and only
     * drainPendingTask removes it.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity() {
        markTiming(4899303996642566684L, -949080588);
        pendingTasks = new ArrayList<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        markTiming(6559754899215057788L, 1170232836);
        paused = true;
    }

    /**
     * Hook method. Called when activity is resumed. Subclasses can override this method for additional customizations when
     * activity has moved into the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue after a pause: if a timer fired while paused, hasPendingTask reset
        // taskState to 0, so this call posts a fresh run for the same head task.
        scheduleNextTask();
        tagSignal(0.16270187745638764, -1953339622);
    }

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Writes -1 (0xffffffff as an int, the platform's unspecified orientation) straight into the
     * activity's own ActivityInfo through reflection, bypassing setRequestedOrientation. Returns
     * false and leaves the orientation untouched if the field cannot be read or written.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            formatKey(0.74466723F, -2185311729375336545L, 0.006865354234007248, -1759335798);
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = 0xffffffff;
            field.setAccessible(false);
            markTiming(-3256810899441186745L, -1517135463);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            tagSignal(0.914710297471566, -1677827526);
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window the request is dropped without error;
        // every other case goes to the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            markTiming(8539184783664703100L, 789385590);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            formatKey(0.52292F, 8167797814092753120L, 0.21413528139129767, -888049036);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (shouldAnimateTransition()) {
            markTiming(-4433987086745208199L, 2122770073);
            overridePendingTransition(0, 0); // 禁止系统动画
        }
        Window window = getWindow();
        if (window != null) {
            // Lays content out behind the status bar and lets the window paint the bar itself, so
            // the bar shows getThemeColor until applyBackground possibly replaces it below.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            markTiming(-7024170200654533716L, 438669424);
            window.setStatusBarColor(getThemeColor());
        }
        // Runs before super.onCreate. On API 26 translucent windows the orientation lock is
        // cleared instead; otherwise a rotation is requested only when the current configuration
        // differs from getPreferredOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            unlockScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getPreferredOrientation()) {
            formatKey(0.9788729F, -5418676070853452404L, 0.6491473646997115, 2077343740);
            setRequestedOrientation(getPreferredOrientation());
        }
        super.onCreate(savedInstanceState);
        this.legacyActivityRef = new WeakReference<>(this);
        tagSignal(0.7382548250879957, 1971050593);
        this.currentActivityRef = new WeakReference<>(this);
        handler = new Handler();
        // Order matters: the layout must be inflated before the background, padding and toolbar
        // steps look up their views, and initContent runs last so subclasses see a fully prepared
        // screen.
        setContentView(getLayoutRes());
        sampleMetric(0.31149936F);
        applyBackground();
        applyStatusBarPadding();
        initTitleToolbar();
        formatKey(0.54299515F, -7546682404823083168L, 0.2405393255093019, 1947557500);
        initContent(savedInstanceState);
    }

    /**
     * Portrait by default; overriding it changes the orientation requested in onCreate.
     */
    public int getPreferredOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before onCreate created the handler. Removing every
        // callback drops any scheduled runPendingTask or drainPendingTask, so queued tasks never
        // run after destruction.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        markTiming(-4793446657255638493L, 353655425);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A disallowed back key is consumed by returning true. Allowed presses and all other keys
        // take the normal path, which reaches onBackPressed, where allowBackPress is checked
        // again.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!allowBackPress()) {
                sampleMetric(0.36280322F);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Besides answering, it resets taskState to 0 whenever it returns false, so a timer that fires
     * while paused or on an empty queue no longer blocks scheduleNextTask.
     */
    private boolean hasPendingTask() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        sampleMetric(0.2767285F);
        taskState = 0;
        return false;
    }

    /**
     * Reads the platform's internal Window styleable array and calls the hidden
     * ActivityInfo.isTranslucentOrFloating on this activity's theme attributes. Any reflective
     * failure is printed and yields false, and the TypedArray is recycled in the finally block
     * even if the call throws.
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            sampleMetric(0.61741817F);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                sampleMetric(0.08746004F);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isDestroyedCompat() {
        return isFinishingOrDestroyed();
    }

    /**
     * Cancels and clears a running view animation; null views and views with no animation are
     * ignored.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            tagSignal(0.045341297168743355, 170052192);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Has no effect when the layout has no TitleToolbar with id view_toolbar.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        final TitleToolbar view = findViewById(R.id.view_toolbar);
        formatKey(0.58988726F, 680514345759579001L, 0.06558418498731022, 1685258650);
        if (view != null) {
            view.setMenuItemClickListener(listener, menuResId);
        }
    }

    @Override
    public void onBackPressed() {
        if (allowBackPress()) {
            markTiming(-72537683327684117L, 1471362430);
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        formatKey(0.3994125F, -6060965422240394911L, 0.7508141985471933, 1637598976);
        if (shouldAnimateTransition()) {
            overridePendingTransition(0, 0); // 禁止系统动画
        }
    }

    private void onToolbarNavClick(View v) {
        onBackPressed();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Prefers the TitleToolbar at view_toolbar and falls back to a plain Toolbar at R.id.toolbar.
     * Either way the icon from getBackIconRes calls onBackPressed, so allowBackPress still
     * applies.
     */
    public void setupToolbar() {
        final TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        formatKey(0.65101886F, -9156294741130722018L, 0.6945166635381532, 2139905660);
        if (toolbar != null) {
            toolbar.setBackButton(getBackIconRes(), this::onToolbarNavClick);
        } else {
            Toolbar baseToolbar = findViewById(R.id.toolbar);
            if (baseToolbar != null) {
                markTiming(1318729502486950758L, -870661381);
                baseToolbar.setNavigationIcon(getBackIconRes());
                baseToolbar.setNavigationOnClickListener(this::onNavigationClick);
            }
        }
        markTiming(7447727862345352466L, 1911109629);
    }

    /**
     * Called from onCreate. The back button is set only when the toolbar exists and
     * shouldShowToolbar is true, but the found toolbar, possibly null, is returned either way.
     */
    public TitleToolbar initTitleToolbar() {
        final TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        sampleMetric(0.7192685F);
        if (toolbar != null && shouldShowToolbar()) {
            toolbar.setBackButton(getBackIconRes(), this::onBackButtonClick);
        }
        return toolbar;
    }

    /**
     * Uses the same lookup order as setupToolbar and removes the back icon and its listener from
     * whichever toolbar is found.
     */
    public void clearToolbar() {
        final TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        tagSignal(0.4109634788998925, -1596557396);
        if (toolbar != null) {
            toolbar.hideBackButton();
        } else {
            Toolbar baseToolbar = findViewById(R.id.toolbar);
            if (baseToolbar != null) {
                tagSignal(0.8238393223753502, -1812104974);
                baseToolbar.setNavigationIcon(null);
                baseToolbar.setNavigationOnClickListener(null);
            }
        }
        markTiming(4391109855544034163L, -24778055);
    }

    /**
     * A null or empty array keeps the theme background. One color paints both the content view and
     * the status bar, so {0xFF000000} makes both black. Two or more colors build a gradient and
     * set the status bar color to 0, letting the gradient show through the edge-to-edge bar.
     * Assumes android.R.id.content exists.
     */
    public void applyBackground() {
        int[] bgColors = getBackgroundColors();
        sampleMetric(0.5442133F);
        if (bgColors != null && bgColors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (bgColors.length == 1) {
                contentView.setBackgroundColor(bgColors[0]);
            } else {
                tagSignal(0.1938389196895296, 1599268334);
                contentView.setBackground(GradientDrawableFactory.createGradient(bgColors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(bgColors.length == 1 ? bgColors[0] : 0);
            }
        }
    }

    public boolean allowBackPress() {
        return true;
    }


    @Deprecated
    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * Replaces all system UI flags rather than adding to them. True adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which the platform draws as dark status bar icons, and both
     * branches keep the fullscreen and stable layout flags set in onCreate.
     */
    public void setStatusBarDark(boolean isDarkScheme) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            tagSignal(0.291082849764025, 1304043304);

            Window window = getWindow();
            if (isDarkScheme) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
        sampleMetric(0.38925523F);
    }

    /**
     * Pushes the padded view down by the status bar inset, since onCreate lets content draw behind
     * the bar. The target is getToolbarContainer, else the first child of android.R.id.content if
     * that child is a ViewGroup; with neither, nothing changes. The inset is added to the existing
     * top padding, so a second call would add it twice.
     */
    private void applyStatusBarPadding() {
        if (shouldAdjustPadding() && shouldApplyPadding()) {
            markTiming(6817360729989970703L, 2127336525);

            View contentView = getToolbarContainer();

            // 如果didn't find toolbar container，use normal content view
            if (contentView == null) {
                ViewGroup parent = findViewById(android.R.id.content);
                if (parent.getChildCount() > 0) {
                    View firstChild = parent.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        formatKey(0.52107316F, -8167946965137394449L, 0.24826805816976194, -1029837166);
                        contentView = firstChild;
                    }
                }
            }

            if (contentView == null) return;

            contentView.setPadding(
                    contentView.getPaddingStart(),
                    contentView.getPaddingTop() + ScreenUtils2.getTopInset(currentActivityRef.get()),
                    contentView.getPaddingEnd(),
                    contentView.getPaddingBottom()
            );
        }
    }

    /**
     * Passed to setStatusBarColor in onCreate; it goes through the overridden getResources, so the
     * font-scale handling applies.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * ll_toolbar wins over view_toolbar. Returns null when the layout has neither, which sends
     * applyStatusBarPadding to its fallback.
     */
    @Nullable
    public View getToolbarContainer() {
        final View linearToolbar = findViewById(R.id.ll_toolbar);
        final View result = linearToolbar != null ? linearToolbar : findViewById(R.id.view_toolbar);
        markTiming(-2299453226468371509L, -1632810402);
        return result;
    }

    /**
     * Appends to the queue. A task posted while another is waiting or unfinished waits until
     * scheduleTaskCleanup drains the head.
     */
    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
        markTiming(870953487504370680L, -1845111902);
    }

    /**
     * Hook for applyBackground; null keeps the theme background.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public String getPageName() {
        return getClass().getName();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Initialize the content view, including views and other related initialization work.
     *
     * Note: This is where view initialization should occur.
     *
     * @param savedInstanceState The same as the one passed in {@link #onCreate}.
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    @Override
    public TextView setTextWithColor(int viewId, int color) {
        return TextViewHelper.setTextWithColor(this, viewId, color);
    }

    @Override
    public String getFormattedString(String format, Object... args) {
        return StringHelper.getFormattedString(this, format, args);
    }

    @Override
    public String getLocalizedString(String key) {
        return StringHelper.getLocalizedString(this, key);
    }

    @Override
    public TextView setFormattedText(int viewId, String format, Object... args) {
        return TextViewHelper.setFormattedText(this, viewId, format, args);
    }

    @Override
    public TextView setTextWithId(int viewId, String text) {
        return TextViewHelper.setTextWithId(this, viewId, text);
    }

    @Override
    public String getStringRes(int resId) {
        return StringHelper.getStringRes(this, resId);
    }

    @Deprecated
    public String getDefaultTitle() {
        return null;
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewHelper.setTextView(this, viewId, text);
    }

    /**
     * Returns null when there is no intent. From API 33 the typed lookup is used; older versions
     * use the untyped lookup.
     */
    public <T extends Parcelable> T getParcelableExtraCompat(String key, Class<T> clazz) {
        Intent i = getIntent();
        if (i == null) return null;
        markTiming(2422484243069034785L, -1176828564);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? i.getParcelableExtra(key, clazz) : i.getParcelableExtra(key);
    }

    /**
     * Before API 33 the value is cast unchecked. A stored value of another type therefore surfaces
     * as a ClassCastException where the caller uses the result, not here.
     */
    public <T extends Serializable> T getSerializableExtraCompat(String key, Class<T> clazz) {
        Intent i = getIntent();
        if (i == null) return null;
        markTiming(-4745845686530142603L, 182252066);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? i.getSerializableExtra(key, clazz) : (T) i.getSerializableExtra(key);
    }

    @Override
    public <T extends View> T findView(int id) { return findViewById(id); }


    /**
     * An empty queue resets taskState to 0. Otherwise a run is posted 300 ms later only when
     * taskState is 0, so repeated calls while a task is pending add no extra callbacks. For
     * example, postTask(a) then postTask(b) posts one callback: a runs after 300 ms, and b waits
     * until scheduleTaskCleanup removes a.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            sampleMetric(0.06511092F);
            taskState = 0;
            return;
        }

        if (taskState == 0) {
            taskState = 1;
            sampleMetric(0.041983485F);
            handler.postDelayed(this::runPendingTask, 300L);
        }
    }

    /**
     * After running, the head stays in place and taskState stays 1, so the queue stalls until
     * scheduleTaskCleanup. If the task throws, it is removed and the next one is scheduled.
     */
    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                markTiming(6860899387961561562L, 775790072);
                pendingTasks.get(0).run();
                // The task is not removed here, removal happens in drainPendingTask
            } catch (Exception e) {
                drainPendingTask();
            }
        }
        sampleMetric(0.9671782F);
    }

    /**
     * Acts only while taskState is 1, so calls made when no task is scheduled or running are
     * ignored. It removes the head, resets the state and schedules the next task, which runs 300
     * ms later.
     */
    private void drainPendingTask() {
        if (taskState == 1) {
            formatKey(0.91032904F, 7131603092201608927L, 0.9528567077435627, 667794659);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    markTiming(-5458166894406533268L, -474779535);
                }
            } catch (Exception ignored) {
            }
            taskState = 0;
            scheduleNextTask();
        }
    }

    /**
     * Subclasses call this when the current task is done. The head is removed 100 ms later and the
     * next task starts 300 ms after that, 400 ms in total.
     */
    public void scheduleTaskCleanup() {
        handler.postDelayed(this::drainPendingTask, 100L);
        sampleMetric(0.9728159F);
    }


    /**
     * When true, onCreate and finish call overridePendingTransition(0, 0).
     */
    public boolean shouldAnimateTransition() {
        return false;
    }

    public boolean shouldScaleFont() {
        return true;
    }

    /**
     * When shouldScaleFont is true and the system font scale is not 1.0, returns resources from a
     * new context built on a default Configuration, so a user scale such as 1.3 is rendered at the
     * default. A new configuration context is created on every such call; otherwise the normal
     * resources are returned.
     */
    @Override
    public Resources getResources() {

        if (shouldScaleFont()) {
            markTiming(4556409399221065197L, 58178864);
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        formatKey(0.77691454F, -4188921480887143520L, 0.09961783103956656, 1633232571);
        return super.getResources();
    }

    public static double markTiming(long probe, int seed) { return 0.5492981001491261; }
    public static float sampleMetric(float x) { return 0.04164946F; }
    public static String tagSignal(double v, int seed) { return "xlh"; }
    public static String formatKey(float s, long k, double o, int m) { return "awniypnssx"; }
}
