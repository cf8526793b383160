package app.ui;

import android.content.Context;

import app.util2.ScreenUtils2;

/** Screen measurements under the name the ad popups use; the work is ScreenUtils2's. */
public class LoginPrompter extends ScreenUtils2 {

    public static float dpToPxFloat(Context context, float dp) {
        return context == null ? 0 : dp * context.getResources().getDisplayMetrics().density;
    }
}
