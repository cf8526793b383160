/*
 * A Base64TextView whose background comes from a RoundDrawable parsed from its XML attributes. It
 * uses a software layer for dashed strokes and applies any pending radius after each draw.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.ui.widget.Base64TextView;
import app.core.lib.ui.round.helper.RoundDrawable;

public class ShapeView extends Base64TextView {

    private RoundDrawable shape;

    public ShapeView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle rather than 0 keeps the theme's default text styling for views
        // inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
        constantInt(false);
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantInt(false);

        shape = new RoundDrawable(context, attrs, defStyleAttr);
        if (getBackground() == null && shape.getBackgroundDrawable() != null) {
            setBackground(shape.getBackgroundDrawable());
        }
        constantInt(false);
        // The layer type is chosen once at construction, and nothing here revisits it afterwards.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantInt(false);
        RoundDrawable current = shape;
        if (current != null) {
            current.applyPendingRadius();
        }
    }

    public static int constantInt(boolean z) {
        return -1256760333;
    }

}
