/*
 * Convenience wrappers that all end in showToast, which creates an Android Toast and shows it. The
 * other methods resolve a string resource, format text with String.format, or set the duration to
 * Toast.LENGTH_SHORT before passing the text on.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    public static void showToast(Context context, CharSequence text, int duration) {
        // Toast.makeText needs a thread with a Looper, so call it from the main thread.
        Toast.makeText(context, text, duration).show();
    }

    /**
     * getText keeps any styling in the resource text, unlike the getString call that the formatted
     * variants use.
     */
    public static void showResToast(Context context, int textId, int duration) {
        showToast(context, context.getResources().getText(textId), duration);
    }

    /**
     * The resource string serves as a format pattern. For example, "%d new" with 3 gives "3 new".
     * Arguments that do not match the pattern make String.format throw.
     */
    public static void showResFormattedShortToast(Context context, int textId, Object... formatArgs) {
        showToast(context, String.format(context.getResources().getString(textId), formatArgs), Toast.LENGTH_SHORT);
    }

    public static void showResFormattedToast(Context context, int textId, int duration, Object... formatArgs) {
        showToast(context, String.format(context.getResources().getString(textId), formatArgs), duration);
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }
    public static void showResShortToast(Context context, int textId) {
        showToast(context, context.getResources().getText(textId), Toast.LENGTH_SHORT);
    }

    /**
     * text is itself the format pattern, so a literal percent sign in it must be written as "%%".
     */
    public static void showFormattedShortToast(Context context, String text, Object... formatArgs) {
        showToast(context, String.format(text, formatArgs), Toast.LENGTH_SHORT);
    }

    public static void showFormattedToast(Context context, String text, int duration, Object... formatArgs) {
        showToast(context, String.format(text, formatArgs), duration);
    }

    /**
     * Returns true in every case.
     */
    public static boolean isEnabled() {
        return true;
    }
}
