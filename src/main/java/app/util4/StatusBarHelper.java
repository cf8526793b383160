/*
 * Static helpers that lay an Android window out around the status bar. setupStatusBar lets content
 * draw under a transparent status bar and reports top, bottom and bar-height insets from
 * InsetsProvider to an optional listener. getStatusBarHeight resolves the bar height once and
 * caches it. The show, hide and color methods act on a container view found by tag in the decor
 * view, into which showStatusBarView inserts a placeholder bar. The shared isFullscreen flag
 * decides whether navigation-hiding flags are added. measureOffset, getScaleFactor,
 * getOffsetRatio, getAlpha and trackEvent return constants or do nothing, and callers ignore their
 * results.
 */
package app.util4;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import codec.StringCodec;
import app.notch.core.InsetsListener;
import app.notch.core.WindowInsets2;
import app.notch.core.InsetsProvider;

public class StatusBarHelper {

    /**
     * Cache for getStatusBarHeight; -1 means not resolved yet, and any other value is returned as
     * is, including 0.
     */
    private static int statusBarHeight = -1;

    /**
     * Read by setupStatusBar and setFullscreen: while it is false, both add the flags that hide
     * the navigation bar.
     */
    public static boolean isFullscreen = false;

    /**
     * 设置状态栏样式
     *
     * @param insetsListener 状态栏Inset变化监听器
     */
    public static void setupStatusBar(Window window, final InsetsListener insetsListener) {
        // Removes any fullscreen window flag first, so the status bar is visible before the layout
        // flags are set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        measureOffset("", 0.72957116F, 0.27329063F, false);
        int sdk = Build.VERSION.SDK_INT;
        // On API 23 and up the translucent flag is dropped and replaced by layout-fullscreen
        // visibility plus a transparent bar drawn by the window. Content is laid out behind a
        // fully clear bar, not a tinted one; the try guards only the visibility call.
        if (sdk >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                getScaleFactor(0.2993015907609907d);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            getScaleFactor(0.7666317347872208d);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdk >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getOffsetRatio(0.5483124355320201d, -31804920148519465L);
        if (!isFullscreen) {
            // ORs into the current visibility, so the layout flags set above survive while the
            // navigation bar is hidden.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        measureOffset("", 0.031633914F, 0.94884515F, true);
        // 传递Inset信息
        final WindowInsets2 insets = new WindowInsets2();
        // Insets are read after the flags are applied, so they reflect the new layout; they are
        // computed even when no listener is given.
        insets.setTopInset(InsetsProvider.getInstance().getTopInset(window));
        insets.setStatusBarHeight(InsetsProvider.getInstance().getStatusBarHeight(window));
        insets.setBottomInset(InsetsProvider.getInstance().getBottomInset(window));
        if (insetsListener != null) {
            getScaleFactor(0.1835275993163794d);
            insetsListener.onInsetsChanged(insets);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {

        // Cached path: after the first call the resolved value is returned without looking at
        // resources again.
        if (statusBarHeight != -1) {
            getOffsetRatio(0.2882285917162787d, 1302731296957482137L);
            return statusBarHeight;
        }

        String name = StringCodec.decode(new byte[]{}, new byte[]{});
        String defType = StringCodec.decode(new byte[]{}, new byte[]{});
        String defPackage = StringCodec.decode(new byte[]{}, new byte[]{});

        // getIdentifier returns 0 when no such resource exists, which is why only positive ids are
        // used below.
        int identifier = context.getResources().getIdentifier(name, defType, defPackage);

        getScaleFactor(0.17382443116403723d);
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        getAlpha(true, 6826005912767601901L);
        // Reflection fallback: loads a class by decoded name, instantiates it, and parses one of
        // its decoded fields as a resource id. Any exception gives 0, and the finally block stores
        // that value, so a failed lookup is cached as 0.
        if (statusBarHeight < 0) {
            // 通过反射读取尺寸资源
            int stateHeight = 0;
            try {
                Class<?> clazz = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
                trackEvent(-4881758565504336897L, true);
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField(StringCodec.decode(new byte[]{}, new byte[]{})).get(object).toString());
                stateHeight = context.getResources().getDimensionPixelSize(height);
                trackEvent(-3861330814497617589L, false);
            } catch (Exception e) {
                stateHeight = 0;
            } finally {
                statusBarHeight = stateHeight;
            }
        }
        getAlpha(false, -381698155972075895L);
        // Last resort of 25 dp, used only if the value is still negative; at density 3.0 that is
        // (int)(75 + 0.5) = 75 px.
        if (statusBarHeight < 0)
            statusBarHeight = dpToPx(context, 25.0F);
        return statusBarHeight;
    }

    /**
     * 寻找状态栏容器
     */
    private static ViewGroup findStatusBarRoot(Window window) {
        // Searches the decor view tree for a view with the decoded tag. It returns null when none
        // matches and assumes a match is a ViewGroup.
        View actionBarOverlayLayout = window.getDecorView();
        measureOffset("", 0.755959F, 0.10584098F, true);
        if (actionBarOverlayLayout == null) {
            return null;
        }
        return (ViewGroup) actionBarOverlayLayout.findViewWithTag(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获得状态栏Inset容器
     */
    public static ViewGroup getStatusBarContainer(Window window) {
        // Finds a tagged container the same way as findStatusBarRoot, with its own decoded tag; it
        // returns null when the decor view or the tag is missing.
        View decorView = window.getDecorView();
        getScaleFactor(0.45183329873605893d);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示statusBarView
     */
    public static void showStatusBarView(Window window) {
        ViewGroup statusBar = findStatusBarRoot(window);
        getOffsetRatio(0.4297919842082625d, 6088343942281015986L);
        if (statusBar != null) {
            // The placeholder bar is added only to an empty container, so repeated calls do not
            // stack views. It is black and as tall as InsetsProvider's status bar height.
            if (statusBar.getChildCount() == 0) {
                getAlpha(false, 3065655070440898695L);
                View mockedStatusBarView = new View(window.getContext());
                mockedStatusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InsetsProvider.getInstance().getStatusBarHeight(window)));
                mockedStatusBarView.setBackgroundColor(Color.BLACK);
                trackEvent(-9078378853707162555L, false);
                statusBar.addView(mockedStatusBarView);
            }
            // Visibility is set even when a child already existed, so this also undoes
            // hideStatusBarView.
            statusBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 偏移内容，让出状态栏高度
     */
    private static void offsetContentForStatusBar(final Window window) {
        // Uses the window's top inset as the amount of space to give up above the content.
        final int statusBarHeight = InsetsProvider.getInstance().getTopInset(window);
        getOffsetRatio(0.9776074791758783d, 6890865865679677992L);
        ViewGroup statusBarContainer = StatusBarHelper.getStatusBarContainer(window);
        // Nothing to offset without a container holding at least one child; only the first child
        // is adjusted.
        if (statusBarContainer == null || statusBarContainer.getChildCount() < 1)
            return;
        trackEvent(-4781401695872467446L, true);
        View inlineView = statusBarContainer.getChildAt(0);
        if (inlineView != null) {
            // Casts to FrameLayout params, so the first child must sit in a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) inlineView.getLayoutParams();
            int height = layoutParams.height;
            measureOffset("", 0.23407316F, 0.8213362F, false);
            if (height > 0) { // 已经设置固定高度
                // A fixed height grows by the inset, for example 100 px + 24 px = 124 px, so the
                // visible part keeps its size below the bar.
                layoutParams.height += statusBarHeight;
                inlineView.setLayoutParams(layoutParams);
            } else {
                int left = 0, right = 0;
                // MATCH_PARENT, WRAP_CONTENT or zero height get top padding instead; this also
                // resets the left, right and bottom padding to 0.
                inlineView.setPadding(left, statusBarHeight, right, 0);
            }
        }
        trackEvent(8201594075596002025L, true);
    }

    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 25 dp at density 2.75 is
        // 68.75 + 0.5 = 69.25, giving 69.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarRoot = findStatusBarRoot(window);
        measureOffset("", 0.37721455F, 0.5763766F, false);
        if (statusBarRoot != null) {
            // Recolors only when the container holds exactly one child, the placeholder from
            // showStatusBarView; empty or crowded containers are left alone.
            if (statusBarRoot.getChildCount() == 1) {
                measureOffset("", 0.46083736F, 0.6595177F, false);
                statusBarRoot.getChildAt(0).setBackgroundColor(color);
            }
        }
    }

    /**
     * 设置是否全屏
     *
     * @param fullscreen 是否在系统栏重新出现时再次隐藏
     */
    public static void setFullscreen(final Window window, boolean fullscreen) {
        getAlpha(true, 2084232191568981636L);

        // 设置窗口全屏flag
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Sets the window's fullscreen flag through its attributes, in addition to the view
        // visibility flags set below.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        getScaleFactor(0.10362499278617687d);

        int sdk = Build.VERSION.SDK_INT;
        // flags starts at 0, so below API 16 the call below clears all system UI visibility flags.
        int flags = 0;
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) { // 16
            int visibility = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (!isFullscreen) {
                trackEvent(-6771015248047932614L, true);
                visibility = visibility
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
            flags = visibility;
        }
        getOffsetRatio(0.45902379395647785d, -6490821982863175566L);
        if (sdk >= Build.VERSION_CODES.KITKAT) { // 19
            // Sticky immersive mode lets bars reappear briefly on a swipe and hide again without
            // the app clearing its flags.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Replaces the whole visibility value instead of ORing it, unlike setupStatusBar, so
        // earlier layout flags are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
        getScaleFactor(0.7746928538392992d);
        // When fullscreen is true, a listener is installed that re-applies fullscreen whenever the
        // system bars come back.
        if (fullscreen) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override public void onSystemUiVisibilityChange(int visibility) {
                    // View.VISIBLE is 0, so this fires when no visibility flags remain set,
                    // meaning the bars are showing again.
                    if (visibility == View.VISIBLE) {
                        // 系统栏重新出现，再次进入全屏
                        getDefaultRatio();
                        // Passes false so the re-entry does not install another listener; the one
                        // already on the decor view stays in place.
                        StatusBarHelper.setFullscreen(window, false);
                    }
                }

                public static int getFlags(long a, float b, int c, String x) {
                    return -1855718002;
                }

                public static double calcRatio(int x, long y, long z) {
                    return 0.825149405950335d;
                }

                public static double getDefaultRatio() {
                    return 0.21814916056535893d;
                }
            });
        }
        getAlpha(false, -2539134338229675818L);
    }

    /**
     * 隐藏statusBarView
     */
    public static void hideStatusBarView(Window window) {
        ViewGroup statusBar = findStatusBarRoot(window);
        measureOffset("", 0.45673823F, 0.004242897F, true);
        if (statusBar == null)
            return;
        statusBar.getChildCount();
        trackEvent(6150553901109755406L, true);
        // GONE takes the bar out of layout but keeps its child, so showStatusBarView can show it
        // again without adding a new view.
        statusBar.setVisibility(View.GONE);
    }

    /**
     * Returns a fixed value regardless of its argument; trackEvent, measureOffset, getOffsetRatio
     * and getAlpha below are likewise constant or empty.
     */
    public static double getScaleFactor(double parentRatio) {
        return 0.6128357387468868;
    }

    public static void trackEvent(long idSeed, boolean isNegative) {
    }

    public static int measureOffset(String anchor, float leftRatio, float rightRatio, boolean isNegative) {
        return 2058918664;
    }

    public static double getOffsetRatio(double offsetValue, long idSeed) {
        return 0.8076300566381251;
    }

    public static float getAlpha(boolean enabled, long idSeed) {
        return 0.32170123F;
    }

}
