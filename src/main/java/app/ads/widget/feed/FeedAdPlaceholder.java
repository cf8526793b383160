/*
 * An empty FrameLayout subclass: each constructor passes its arguments to the matching FrameLayout
 * constructor and adds no layout, drawing or attributes of its own.
 */
package app.ads.widget.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedAdPlaceholder extends FrameLayout {

    /**
     * Used when the view is created in code; layout inflation calls the constructors that take
     * attributes.
     */
    public FeedAdPlaceholder(@NonNull Context context) {
        super(context);
        placeholderInt();
    }

    public FeedAdPlaceholder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        placeholderInt();
    }

    public FeedAdPlaceholder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderString(true, "qyvr", 0.81650245F, 7405436208188458350L);
    }

    /**
     * The FrameLayout constructor taking defStyleRes exists only from API 21, so this one can only
     * be used there. Unlike the others, it does not chain to a shorter constructor.
     */
    public FeedAdPlaceholder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static long placeholderLong(double d, float f, double d2, int i) {
        return -422049980697863277L;
    }

    public static int placeholderInt() {
        return 1263089837;
    }

    public static int placeholderFlagInt(boolean b, int i, boolean b2, String str) {
        return -1361375279;
    }

    public static float placeholderFloat(String str) {
        return 0.9862997f;
    }

    public static String placeholderString(boolean b, String str, float f, long j) {
        return "laqr";
    }
}
