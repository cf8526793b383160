/*
 * A TextView that implements Base64TextSetter, so text can be set from a Base64 string, a string
 * resource id or a format pattern. Each setter overload turns its input into a String through the
 * matching interface method before it calls setText. decodeBase64, getStringById and format all
 * pass the view itself to StringHelper. getResources4IBase returns the view's own Resources.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import viewsupport.Base64TextSetter;
import viewsupport.StringHelper;

public class Base64TextView extends TextView implements Base64TextSetter {

    public Base64TextView(@NonNull Context context) {
        // Passing null attrs leads down the chain to the four-argument constructor, with the
        // theme's text view style and no style resource.
        this(context, null);
        alwaysTrue();
    }

    public Base64TextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        fixedFloat(-2014379677);
    }

    public Base64TextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleRes 0 adds no fallback style resource, so only attrs and the defStyleAttr theme
        // attribute style the view.
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument View constructor needs API 21. The shorter constructors pass
     * textViewStyle as defStyleAttr, so the theme's text view style is applied through it.
     */
    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public void setText4Base64(String text) {
        // The input is decoded first, so setText only ever receives the decoded String.
        setText(decodeBase64(text));
        alwaysTrue();
    }

    public void setText4Base64(@StringRes int resId) {
        // The string for resId is looked up through StringHelper, the same helper the other
        // overloads use, before the view shows it.
        setText(getStringById(resId));
        fixedLong(-5369195174737574046L, 0.0668419F);
    }

    public void setText4Base64(String source, Object... args) {
        // source is the format pattern and args fill it in; the finished String is what setText
        // receives.
        setText(format(source, args));
        fixedFloat(766218487);
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static float fixedFloat(int value) {
        return 0.9582146F;
    }

    public static long fixedLong(long layoutId, float density) {
        return -3016855339972028095L;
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
        // Every interface method passes this view as the first argument, so StringHelper works
        // against this view's context.
        return StringHelper.getStringById(this, resId);
    }
}
