/*
 * Lets a view host set texts by view id through default methods. findView goes to findViewByResId,
 * which returns null unless the host overrides it. In that case every TextViewHelper setter sets
 * nothing and returns null, so a host must override it for any setter to work. String work goes
 * through StringHelper, with the host as resource provider.
 */
package viewsupport;

import android.view.View;
import android.widget.TextView;

/**
 * A host that finds its views by id and sets their texts. Hosts override the members they use;
 * the rest go through StringHelper and TextViewHelper.
 */
public interface TextFormatter extends Base64TextSetter {

    /**
     * T is inferred at the call site, so a view of the wrong type fails with a ClassCastException
     * in the caller, not here.
     */
    default <T extends View> T findView(int id) {
        return findViewByResId(id);
    }

    default <T extends View> T findViewByResId(int id) {
        return null;
    }

    default TextView setTextView(int id, CharSequence text) {
        return TextViewHelper.setTextView(this, id, text);
    }

    default TextView setTextViewFormatted(int id, String format, Object... args) {
        return TextViewHelper.setTextViewFormatted(this, id, format, args);
    }

    default TextView setFormattedText(int id, String format, Object... args) {
        return TextViewHelper.setFormattedText(this, id, format, args);
    }

    default TextView setTextViewString(int id, String text) {
        return TextViewHelper.setTextViewString(this, id, text);
    }

    default TextView setTextString(int id, String text) {
        return TextViewHelper.setTextString(this, id, text);
    }

    default TextView setTextViewResource(int id, int resId) {
        return TextViewHelper.setTextViewResource(this, id, resId);
    }

    default TextView setTextViewRes(int id, int resId) {
        return TextViewHelper.setTextViewRes(this, id, resId);
    }

    default String formatString(String format, Object... args) {
        return StringHelper.formatString(this, format, args);
    }

    default String resolveString(String key) {
        return StringHelper.resolveString(this, key);
    }

    /**
     * Only a host that is itself a View is shown or hidden. For any other host the call does
     * nothing.
     */
    default void setVisibilityFlag(boolean visible) {
        if (this instanceof View) ViewVisibilityHelper.setVisibilityFlag((View) this, visible);
    }
}
