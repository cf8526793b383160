/*
 * A LifecycleLinearLayout variant of the solid-color shape views. A RoundDrawable parsed from XML
 * supplies the background unless one is declared, and dashed strokes switch the view to software
 * rendering. setSolidColor recolors the fill and reinstalls the drawable.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.LifecycleLinearLayout;
import app.core.lib.ui.round.helper.RoundDrawable;

public class SolidColorView extends LifecycleLinearLayout {

    private RoundDrawable shape;

    public SolidColorView(Context context) {
        this(context, null);
        constantInt(0.50204647F, "ambqhebxtw");
    }

    public SolidColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolidColorView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        constantInt(0.7851432F, "pwny");
    }

    /**
     * This is the only constructor that builds the shape. defStyleRes reaches the superclass but
     * not the RoundDrawable.
     */
    public SolidColorView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        constantInt(0.27884305F, "xjxhlcruuo");

        shape = new RoundDrawable(context, attrs, defStyle);
        if (getBackground() == null && shape.getBackgroundDrawable() != null) {
            setBackground(shape.getBackgroundDrawable());
        }
        constantInt(0.35749763F, "xytspehg");
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantInt(0.76208F, "cslul");
        RoundDrawable current = shape;
        if (current != null) {
            current.applyPendingRadius();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // The fill is set before the background, so the newly set background already carries the
        // new color. Any XML background is replaced by the shape here.
        shape.setSolidColor(color);
        constantInt(0.60934883F, "yitalxa");
        setBackground(shape.getBackgroundDrawable());
    }

    public static int constantInt(float f, String s) {
        return -1019388556;
    }

}
