/*
 * Shows short text toasts with white text on a custom background near the top of the screen,
 * keeping at most one toast alive. It holds only the application context, so a null context, or
 * one without an application context, leaves the helper inert and show does nothing.
 */
package app.ad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.DrawableHelper;
import app.ui.LoginPrompter;

public class ToastHelper {

    private Context context;
    private Toast toast;

    public ToastHelper(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        }
    }

    public void show(String text) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Cancelling the previous toast first means rapid calls replace each other instead of
        // queuing, so the newest text is the one shown.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        toast = new Toast(context);
        TextView textView = new TextView(context);

        // 使用DrawableHelper创建背景
        Drawable background = DrawableHelper.createToastBackground(context);
        textView.setBackground(background);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        int verticalPadding = LoginPrompter.dpToPx(context, 8);
        int horizontalPadding = LoginPrompter.dpToPx(context, 16);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setTextColor(Color.WHITE);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        int screenHeight = LoginPrompter.getScreenHeight(context);
        // The offset from the top is 6% of the screen height, for example 144 pixels on a
        // 2400-pixel screen.
        toast.setGravity(Gravity.TOP, 0, (int) (screenHeight * 0.06f));

        toast.show();
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
