/*
 * An ImageView whose rounding is delegated to a RoundedHelper built from the view's XML
 * attributes. The draw and layout hooks forward to the helper, and the Roundable radius setters
 * pass straight through to it.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import corner.RoundedHelper;
import shape.Roundable;

public class RoundedImageView extends ImageView implements Roundable {

    /**
     * Created in the three-argument constructor, which every other constructor reaches, so it is
     * non-null once construction ends.
     */
    private RoundedHelper helper;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        noOp();
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        constantString(0.01438117F, 906211858342107851L, false, 0.748233521365863);

        helper = new RoundedHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper runs before the image draws, so whatever it sets on the canvas affects the
        // bitmap. Moving it after super.onDraw would leave the image untouched.
        helper.beforeDraw(canvas);
        super.onDraw(canvas);
        constantDouble();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        noOp();
        // Runs after super.onLayout and passes both the new frame and the current size, so the
        // helper always sees the latest bounds.
        helper.updateLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        noOp();
    }

    public static void noOp() {}

    public static String constantString(float f, long l, boolean z, double d) {
        return "bhxktk";
    }

    public static float constantFloat(long l, String s, float f) {
        return 0.9887267F;
    }

    public static double constantDouble() {
        return 0.18568498965743818;
    }

}
