/*
 * A NestedScrollView that implements TextFormatter, so code holding it can look up child views and
 * set their text through one interface. Each text method hands its work to TextViewHelper or
 * StringHelper, passing this view as the root whose subtree is searched. Unlike the lifecycle
 * layouts, it keeps no state and does not track attachment.
 */
package app.core.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import viewsupport.StringHelper;
import viewsupport.TextFormatter;
import viewsupport.TextViewHelper;

public class ScrollContainerLayout extends NestedScrollView implements TextFormatter {

    public ScrollContainerLayout(@NonNull Context context) {
        // Passes null attrs, so only the theme and the default style values apply.
        this(context, null);
        fixedInt(0.24491353516731063);
    }

    public ScrollContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The defStyleAttr value of 0 passed here means no theme attribute supplies a default
        // style for this view.
        this(context, attrs, 0);
        fixedInt(0.3354283571204011);
    }

    public ScrollContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // This is the end of the chain and has no defStyleRes argument, so styling comes only from
        // attrs and defStyleAttr.
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public <T extends View> T findView(int id) {
        // The type parameter is inferred at the call site. The result is null if no descendant of
        // the scroll view has the id.
        return findViewById(id);
    }

    public static int fixedInt(double alpha) {
        return -1351949253;
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        // TextViewHelper searches this scroll view's subtree for id and sets the given text on
        // that TextView.
        return TextViewHelper.setTextView(this, id, text);
    }

    @Override
    public TextView setTextViewFormatted(int id, String format, Object... args) {
        return TextViewHelper.setTextViewFormatted(this, id, format, args);
    }

    @Override
    public String format(String format, Object... args) {
        // The formatting runs through StringHelper with this view passed in. The args must match
        // the pattern's placeholders.
        return StringHelper.format(this, format, args);
    }

    @Override
    public TextView setTextViewString(int id, String text) {
        return TextViewHelper.setTextViewString(this, id, text);
    }

    @Override
    public String decodeBase64(String text) {
        return StringHelper.decodeBase64(this, text);
    }

    @Override
    public String getStringById(int resId) {
        return StringHelper.getStringById(this, resId);
    }

    @Override
    public TextView setTextViewResource(int id, int resId) {
        // resId is a string resource id, and id picks the TextView under this scroll view that
        // receives the string.
        return TextViewHelper.setTextViewResource(this, id, resId);
    }
}
