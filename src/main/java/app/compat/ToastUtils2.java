package app.compat;

import android.content.Context;

/** Short toasts with the two-argument calls the app uses. */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void show(Context context, CharSequence text) {
        app.ads2.ToastUtils2.showShortToast(context, text);
    }

    public static void showToast(Context context, CharSequence text) {
        app.ads2.ToastUtils2.showShortToast(context, text);
    }
}
