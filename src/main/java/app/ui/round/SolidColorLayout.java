/*
 * A LifecycleRelativeLayout backed by a RoundDrawable from its XML attributes. The drawable
 * becomes the background when none was declared, and dashed strokes force a software layer. Each
 * draw applies any pending radius, and setSolidColor swaps the fill at runtime.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.core.common.ui.widget.LifecycleRelativeLayout;
import app.core.lib.ui.round.helper.RoundDrawable;

public class SolidColorLayout extends LifecycleRelativeLayout {

    private RoundDrawable shape;

    public SolidColorLayout(Context context) {
        this(context, null);
        constantCheck(1808385358, 0.7230472411867079, -968975496, "jowhmhbea");
    }

    public SolidColorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantCheck(1232600200, 0.8071432278917098, -1221579436, "iewnlu");
    }

    public SolidColorLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Every other constructor reaches this one, with missing styles passed as 0. The drawable
     * receives only defStyle, not defStyleRes.
     */
    public SolidColorLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        constantCheck(-1629352685, 0.8725150779350339, -1547688032, "xno");

        shape = new RoundDrawable(context, attrs, defStyle);
        if (getBackground() == null && shape.getBackgroundDrawable() != null) {
            setBackground(shape.getBackgroundDrawable());
        }
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        noOp(false, "bywry", -1052134443);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius update follows super.onDraw. The null check guards the field, which is set
        // only during construction.
        if (shape != null) {
            noOp(true, "lnmnfvkbf", 1386771446);
            shape.applyPendingRadius();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // shape must be non-null here, which holds after construction. Setting the background
        // again makes the shape visible even if an XML background was kept earlier.
        shape.setSolidColor(color);
        noOp(false, "cxavyfgm", 1862324001);
        setBackground(shape.getBackgroundDrawable());
    }

    public static boolean constantFlag(boolean z, int i, double d, double d1) {
        return true;
    }

    public static void noOp(boolean z, String s, int i) {}

    public static float constantFloat(long l, long l1) {
        return 0.84434724F;
    }

    public static boolean constantCheck(int i, double d, int i1, String s) {
        return false;
    }

}
