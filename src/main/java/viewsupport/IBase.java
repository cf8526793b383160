/*
 * Gives an Activity text helpers as default methods. Each one passes the host itself to
 * TextViewHelper or StringHelper, so views come from its findViewByResId and strings from its
 * getResources4IBase.
 */
package viewsupport;

import android.widget.TextView;

/** The Activity side of the text helpers. */
public interface IBase extends TextFormatter {

    default TextView setTextWithColor(int viewId, int stringRes) {
        return TextViewHelper.setTextWithColor(this, viewId, stringRes);
    }

    default TextView setTextWithId(int viewId, String text) {
        return TextViewHelper.setTextWithId(this, viewId, text);
    }

    default String getFormattedString(String format, Object... args) {
        return StringHelper.getFormattedString(this, format, args);
    }

    default String getLocalizedString(String key) {
        return StringHelper.getLocalizedString(this, key);
    }

    default String getStringRes(int resId) {
        return StringHelper.getStringRes(this, resId);
    }
}
