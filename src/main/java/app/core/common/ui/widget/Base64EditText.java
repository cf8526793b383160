/*
 * An EditText that implements Base64TextSetter, so callers can set its text from a Base64 string,
 * a string resource id or a format pattern. Each setText4Base64 overload first turns its input
 * into a plain String through one of the interface methods, and only then passes that String to
 * setText. Those interface methods hand the view itself to StringHelper. getResources4IBase
 * returns this view's own Resources for the interface.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import viewsupport.Base64TextSetter;
import viewsupport.StringHelper;

public class Base64EditText extends EditText implements Base64TextSetter {

    public Base64EditText(@NonNull Context context) {
        // Passes null attrs, so the view is built only from the theme and the defaults chosen
        // further down the constructor chain.
        this(context, null);
        alwaysFalse(-9114283861190608864L);
    }

    public Base64EditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public Base64EditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means no fallback style resource, so styling comes only from attrs
        // and the theme attribute in defStyleAttr.
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The two-argument constructor passes the theme's editTextStyle as defStyleAttr, as EditText's
     * own two-argument constructor does.
     */
    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        alwaysFalse(-6652535228066901815L);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public void setText4Base64(String text) {
        // The decode runs before setText, so the widget receives the decoded text and never shows
        // the raw Base64 input.
        setText(decodeBase64(text));
        alwaysFalse(5524402385713504948L);
    }

    public void setText4Base64(@StringRes int resId) {
        // The id is resolved through StringHelper rather than Context.getString, so the text
        // follows the same path as the other two overloads.
        setText(getStringById(resId));
        alwaysFalse(-7681986630574139345L);
    }

    public void setText4Base64(String format, Object... args) {
        // Formatting finishes before setText, so the widget gets one finished String; the argument
        // count and types must match the pattern.
        setText(format(format, args));
        alwaysFalse(-6358277118068559599L);
    }

    public static boolean alwaysFalse(long value) {
        return false;
    }

    @Override
    public String format(String format, Object... args) {
        return StringHelper.format(this, format, args);
    }

    @Override
    public String decodeBase64(String text) {
        return StringHelper.decodeBase64(this, text);
    }

    @Override
    public String getStringById(int resId) {
        return StringHelper.getStringById(this, resId);
    }
}
