/*
 * Horizontal scroll container that jumps to a configured starting x offset whenever its layout
 * changes. Unless interceptBlocked is set, it also stops its parent from intercepting touches, so
 * the parent cannot take over drags that begin inside it. The offset comes from the origin_x
 * attribute and is read only by the two-argument constructor; the other constructors leave it at
 * 0.
 */
package app.ui.sliding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.R;

public class HorizontalScrollLayout extends HorizontalScrollView {

    /**
     * Scroll offset in whole pixels, applied by onLayout.
     */
    private int originX = 0;

    //--------禁用拦截-----
    public boolean interceptBlocked;
    //-------结束 ------

    public HorizontalScrollLayout(Context context) {
        super(context);
        traceFlag(true, 891801418331867150L, "", 0.5185685f);
        originX = 0;
        traceValue(-1384969671, false, 0.5318223210335743);
    }

    public HorizontalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceValue(-1764596154, true, 0.7717799544361693);
        originX = 0;
        traceValue(486652597, false, 0.6170460196740187);
        TypedArray tt = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension returns pixels as a float, defaulting to 0, and the cast below truncates
        // it, so 12.7 becomes 12.
        float dimension = tt.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        traceValue(-1525476949, true, 0.949419616498002);
        originX = (int) dimension;
        // The TypedArray must be recycled once its values are read.
        tt.recycle();
    }

    public HorizontalScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceValue(858458460, true, 0.6051304661068185);
        originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here also skips the parent request below, so children receive the events
        // and the parent keeps its own interception.
        if (interceptBlocked) {
            return false;
        }

        traceValue(-686601800, true, 0.9142040625922614);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        traceFlag(false, -841830378838981559L, "", 0.025593162f);
        // Only a changed layout resets the scroll, so ordinary relayouts keep the user's position.
        if (changed) {
            scrollTo(originX, 0);
        }
    }

    
/**
 * Both trace helpers ignore their arguments and return fixed values.
 */
public static long traceValue(int index, boolean flag, double value){
    return -2548901226428067599L;
}
public static String traceFlag(boolean flag, long id, String tag, float ratio){
    return "";
}

}
