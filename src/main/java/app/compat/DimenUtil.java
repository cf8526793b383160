/*
 * Screen helpers: they read screen height and width, convert between dp, sp and px, look up a
 * dimension resource by decoded name, and judge whether the navigation bar is shown. Each method
 * except sp2px returns 0 or false for a null context or activity. log is an empty hook that the
 * other methods call.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import codec.StringDecoder;

/**
 * 功能：屏幕相关的工具类
 */
public class DimenUtil {


    /**
     * 日志输出（空实现）
     */
    public static void log(String text) {
    }

    /**
     * 获取资源中的尺寸，不存在时返回0
     */
    public static int getDimensionOrZero(Context context) {
        if (context == null) {
            log("");
            return 0;
        }
        int size = 0;
        // getIdentifier returns 0 when the resource is absent, so size stays 0.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        log("");
        if (resourceId > 0) {
            size = context.getResources().getDimensionPixelSize(resourceId);
        }
        return size;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        log("");

        DisplayMetrics metrics = new DisplayMetrics();
        // The service name is decoded at run time and the result is cast to WindowManager;
        // getMetrics fills metrics for the default display.
        WindowManager mWM = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        mWM.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取资源中的尺寸，不存在时返回-1
     */
    public static int getDimensionOrMinusOne(Context context) {
        if (context == null) {
            return 0;
        }
        log("");

        // -1 marks an absent resource. A null context returns 0 above, so 0 and -1 mean different
        // cases.
        int size = -1;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        if (resourceId > 0) {
            log("");
            size = resources.getDimensionPixelSize(resourceId);
        }
        return size;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            log("");
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        // Same lookup as getScreenHeight, but the width is read from the metrics.
        WindowManager mWM = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        log("");

        mWM.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 将dp转成px
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            log("");
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for non-negative values. Example: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px转成dp
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            log("");
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dp2px: 28px at density 2.75 gives 10.18 + 0.5, truncated to 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the result follows that setting
        // as well as the display density.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 判断底部导航栏是否显示
     */
    public static boolean isNavigationBarShown(Activity activity) {
        if (activity == null) {
            log("");
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        log("");
        //显示屏真实大小
        Point size = new Point();
        // getRealSize gives the full display size, including areas taken by system bars.
        display.getRealSize(size);
        View decorView = activity.getWindow().getDecorView();
        log("");
        boolean isNavigationBarShown = false;
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {  // 横屏了
            View contentView = decorView.findViewById(android.R.id.content);
            // In landscape, any gap between the real width and the content view's width counts as
            // a shown bar. This needs the content view to be laid out, otherwise its width is 0.
            int diff = size.x - contentView.getWidth();
            isNavigationBarShown = diff != 0;
            log("");

        } else {  // 竖屏了
            // 获取页面展示空间的大小
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait, the visible frame's bottom is compared with the real height; any
            // difference counts as a shown bar.
            int diff = rect.bottom - size.y;
            isNavigationBarShown = diff != 0;
        }

        return isNavigationBarShown;
    }


}
