/*
 * A LifecycleFrameLayout whose background is a RoundDrawable configured from XML, with
 * setSolidColor to change the fill at runtime. Construction builds the drawable, installs it
 * unless XML supplied a background, and picks a software layer for dashed strokes. onDraw then
 * lets the drawable apply any pending radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.LifecycleFrameLayout;
import app.core.lib.ui.round.helper.RoundDrawable;

public class SolidColorButton extends LifecycleFrameLayout {

    private RoundDrawable shape;

    /**
     * Shorter constructors pass 0 for defStyleAttr and defStyleRes down to the four-argument one,
     * the only place the shape is created.
     */
    public SolidColorButton(@NonNull Context context) {
        this(context, null);
    }

    public SolidColorButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp(true, -1530548553, 6202082030989656442L, false);
    }

    public SolidColorButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantDouble(7642321621128392987L, -7022303311250992190L, -8534366741717603119L);
    }

    public SolidColorButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        shape = new RoundDrawable(context, attrs, defStyleAttr);
        constantDouble(758694198625873212L, -2122404787216868453L, 5655296262610407905L);
        if (getBackground() == null && shape.getBackgroundDrawable() != null) {
            setBackground(shape.getBackgroundDrawable());
        }
        if (shape.hasDashedStroke()) {
            constantFlag(-932241347630747954L, 2366235691791822268L);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOp(true, -2104037440, -1155644603489328692L, false);
        RoundDrawable current = shape;
        if (current != null) {
            current.applyPendingRadius();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // Updates the drawable's fill and then reassigns the drawable as the background, which
        // replaces any XML background the constructor had kept. For example, a button declared
        // with android:background ends up showing the shape after setSolidColor(Color.RED).
        shape.setSolidColor(color);
        constantDouble(-5463210725225341575L, 2078136240873440426L, 378990572971565957L);
        setBackground(shape.getBackgroundDrawable());
    }

    public static double constantDouble(long l, long l1, long l2) {
        return 0.80387487057734;
    }

    public static void noOp(boolean z, int i, long l, boolean z1) {}

    public static boolean constantFlag(long l, long l1) {
        return true;
    }
}
