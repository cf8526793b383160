/*
 * A RecyclerView whose background and stroke come from a RoundDrawable read from the same XML
 * attributes. The drawable is built once in the constructor and is asked to apply any pending
 * radius after each draw.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.lib.ui.round.helper.RoundDrawable;

public class ShapeRecyclerView extends RecyclerView {

    private RoundDrawable shape;

    public ShapeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantName(0.75315297F);
    }

    public ShapeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLabel(0.8021383411742489, 1758978414775448396L, -4672030051739591155L);

        // The shape's drawable becomes the background only when XML gave none, so an explicit
        // android:background takes precedence.
        shape = new RoundDrawable(context, attrs, defStyleAttr);
        if (getBackground() == null && shape.getBackgroundDrawable() != null) {
            setBackground(shape.getBackgroundDrawable());
        }
        constantString(-1621609080);
        // A dashed stroke moves the whole view onto a software layer. That choice lasts for the
        // view's lifetime, because nothing here switches it back.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The pending radius is applied after super.onDraw. The local copy and null check cover a
        // draw that arrives before the constructor assigns the field.
        super.onDraw(canvas);
        constantLabel(0.21445233885905546, 4241971863922130870L, 6625148233090063433L);
        RoundDrawable current = shape;
        if (current != null) {
            current.applyPendingRadius();
        }
    }

    public static void noOp(long l, double d, String s, double d1) {}

    public static String constantString(int i) {
        return "nocufkvsq";
    }

    public static long constantLong(double d, long l) {
        return -5988736342740838973L;
    }

    public static String constantLabel(double d, long l, long l1) {
        return "xukarlidgr";
    }

    public static String constantName(float f) {
        return "lpr";
    }

}
