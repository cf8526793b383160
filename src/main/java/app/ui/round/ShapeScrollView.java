/*
 * An edit field built on Base64EditText that takes its background and stroke from a RoundDrawable.
 * It follows the same setup and draw hook as the other shape views in this package.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.core.common.ui.widget.Base64EditText;
import app.core.lib.ui.round.helper.RoundDrawable;

public class ShapeScrollView extends Base64EditText {

    private RoundDrawable shape;

    public ShapeScrollView(Context context) {
        this(context, null);
        noOp();
    }

    public ShapeScrollView(Context context, AttributeSet attrs) {
        // Defaults to the platform editTextStyle attribute, so the theme's edit-field styling
        // still applies when the view is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
        noOp();
    }

    public ShapeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp();

        shape = new RoundDrawable(context, attrs, defStyleAttr);
        // An XML background wins, and the shape's drawable fills in only when none is set.
        if (getBackground() == null && shape.getBackgroundDrawable() != null) {
            setBackground(shape.getBackgroundDrawable());
        }
        noOp();
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantInt(1812473003, 3544581516194019923L, 2623465477235701896L);
        RoundDrawable current = shape;
        if (current != null) {
            current.applyPendingRadius();
        }
    }

    public static int constantCode(int i, boolean z) {
        return -172489429;
    }

    public static int constantInt(int i, long l, long l1) {
        return -1992128970;
    }

    public static void noOp() {}

}
