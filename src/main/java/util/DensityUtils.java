package util;

import android.content.Context;

import app.util2.ScreenUtils2;

/**
 * dp/px conversions and screen size under the names its callers use; the measuring itself is
 * ScreenUtils2's (dpToPx, getScreenWidth, getScreenHeight are inherited).
 */
public class DensityUtils extends ScreenUtils2 {

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float toPixels(Context context, float dp) {
        return context == null ? 0 : dp * context.getResources().getDisplayMetrics().density;
    }

    /** A width in pixels as dp. */
    public static float convertWidth(Context context, float px) {
        if (context == null) return 0;
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }
}
