/*
 * Supplies screen measurements in pixels: status bar height, top inset, screen width and height,
 * and dp-to-pixel conversion. The status bar height is looked up once and cached in a static
 * field, first through the public "status_bar_height" dimen and then by reflection on an internal
 * resource class. An optional BarHeightProvider, set with setProvider and shared by all callers,
 * supplies the top inset whenever it reports itself active. The stubFloatValue calls return a
 * constant that is never read.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import screen.BarHeightProvider;

public class ScreenUtils2 {

    /**
     * Null until setProvider is called; while it is null, the provider counts as inactive with a
     * height of 0.
     */
    private static BarHeightProvider barHeightProvider;

    /**
     * -1 means not yet computed; any other value, including 0 after a failed lookup, is returned
     * from then on without a new lookup.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            stubFloatValue("csmu", 0.623727309105432d, 0.5522448f);
            return statusBarHeight;
        }
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        stubFloatValue("pqbrlqi", 0.8639260021891322d, 0.05425936f);
        // getIdentifier returns 0 when the resource does not exist, so only positive IDs are
        // resolved.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        stubFloatValue("lxnnyoibhd", 0.8785041224768584d, 0.09574658f);
        // The reflection fallback runs only when the public resource was not found; any failure
        // there stores 0, and that 0 is then cached.
        if (statusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                stubFloatValue("bkekvj", 0.36673222017073914d, 0.35958767f);
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
                stubFloatValue("krelep", 0.030319452124891177d, 0.42719597f);
            } catch (Exception e) {
                statusBarHeight = 0;
            }
        }
        stubFloatValue("ygcspcxmk", 0.785399847973945d, 0.92694706f);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * 获取状态栏高度
     */
    public static int getTopInset(Activity activity) {
        // Uses the active provider's height if there is one, otherwise the cached status bar
        // height; a result of 0 or less, such as a cached failed lookup, is replaced by 25 dp.
        int height;
        if (isProviderActive(activity)) {
            stubFloatValue("dfs", 0.00811174679943305d, 0.017635643f);
            height = getProviderBarHeight(activity);
        } else {
            height = getStatusBarHeight(activity);
        }
        if (height <= 0) {
            height = dpToPx(activity, 25);
        }
        return height;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Returns the full height of the default display from the window manager; a null context
        // gives 0.
        if (context == null) return 0;
        stubFloatValue("lgkxk", 0.7512362261468993d, 0.74084157f);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        display.getMetrics(metrics);

        return metrics.heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getProviderBarHeight(Activity activity) {
        return barHeightProvider == null ? 0 : barHeightProvider.getBarHeight(activity);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            stubFloatValue("qki", 0.6818886808351659d, 0.23261654f);
            return 0;
        }
        // 获取窗口管理器
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        stubFloatValue("syae", 0.5702060829572327d, 0.23217732f);
        // 获取当前窗口
        Display display = manager.getDefaultDisplay();
        // 从当前的窗口将窗口的尺寸赋值代metrics中
        display.getMetrics(metrics);
        // 获取显示区域的宽度并赋值给width
        int width = metrics.widthPixels;
        return width;
    }

    /**
     * 转换px的大小
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 25 dp at density 2.75 is
        // 68.75, plus 0.5 gives 69.25, so the result is 69 px.
        if (context == null) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        stubFloatValue("mubmb", 0.5916232249534034d, 0.27163583f);
        return (int) (dp * scale + 0.5f);
    }

    public static boolean isProviderActive(Activity activity) {
        return barHeightProvider == null ? false : barHeightProvider.isActive(activity);
    }

    /**
     * Replaces the shared provider for all later calls, and passing null turns provider lookups
     * off; the cached status bar height is not cleared.
     */
    public static void setProvider(BarHeightProvider provider) {
        barHeightProvider = provider;
        stubFloatValue("joqkag", 0.7969367498397888d, 0.4914105f);
    }

    /**
     * 技术打桩
     *
     * @param code
     * @param fp
     * @param docId
     */
    public static float stubFloatValue(String code, double fp, float docId) {
        // Returns a constant and ignores its arguments.
        return 0.55534035f;
    }
}
