/*
 * Every setter first produces its text, by formatting, by reading a string resource or by parsing
 * HTML. It then calls setTextView, which looks the id up on the host and sets the text only on a
 * TextView. The remaining methods are aliases of these.
 */
package viewsupport;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/** Finds a TextView in a host by id and sets its text; returns the view, or null when absent. */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    public static TextView setTextView(TextFormatter host, int id, CharSequence text) {
        View view = host.findView(id);
        // A missing view, or a view of another type, returns null and sets nothing. Callers can
        // test the returned value to see whether the text was applied.
        if (!(view instanceof TextView)) return null;
        TextView textView = (TextView) view;
        textView.setText(text);
        return textView;
    }

    public static TextView setTextViewString(TextFormatter host, int id, String text) {
        return setTextView(host, id, text);
    }

    public static TextView setTextString(TextFormatter host, int id, String text) {
        return setTextView(host, id, text);
    }

    public static TextView setTextWithId(TextFormatter host, int id, String text) {
        return setTextView(host, id, text);
    }

    public static TextView setTextViewFormatted(TextFormatter host, int id, String format, Object... args) {
        return setTextView(host, id, StringHelper.format(host, format, args));
    }

    public static TextView setFormattedText(TextFormatter host, int id, String format, Object... args) {
        return setTextViewFormatted(host, id, format, args);
    }

    public static TextView setTextViewResource(TextFormatter host, int id, int resId) {
        return setTextView(host, id, StringHelper.getStringById(host, resId));
    }

    public static TextView setTextViewRes(TextFormatter host, int id, int resId) {
        return setTextViewResource(host, id, resId);
    }

    /** Sets a string resource whose text carries HTML colour markup. */
    public static TextView setTextWithColor(TextFormatter host, int id, int resId) {
        String html = StringHelper.getStringById(host, resId);
        // A null string, for example from a host without Resources, still reaches setTextView,
        // which leaves the view with empty text.
        if (html == null) return setTextView(host, id, null);
        // From API 24 the flags overload is used. FROM_HTML_MODE_LEGACY parses as the old
        // single-argument call does, so both branches render the same markup.
        CharSequence text = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        return setTextView(host, id, text);
    }
}
