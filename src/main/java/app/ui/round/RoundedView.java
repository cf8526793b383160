/*
 * A LifecycleLinearLayout that applies RoundedHelper rounding both to its own drawing and to its
 * children. dispatchDraw places the children's drawing between the helper's before and after
 * hooks, and onDraw lets the helper prepare the canvas first. onLayout forwards new bounds to the
 * helper, and the Roundable corner setters go directly to it.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.core.common.ui.widget.LifecycleLinearLayout;

import corner.RoundedHelper;
import shape.Roundable;

public class RoundedView extends LifecycleLinearLayout implements Roundable {

    private RoundedHelper helper;

    /**
     * Every constructor leads into the four-argument one, which alone creates the helper, with
     * defStyle and defStyleRes falling back to 0.
     */
    public RoundedView(Context context) {
        this(context, null);
        constantLong(0.22725576F, false, 3732705953343522409L);
    }

    public RoundedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong(0.36723047F, true, 4733185719387719707L);
    }

    public RoundedView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        constantLong(0.17738003F, true, 5092433704760600856L);
    }

    public RoundedView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        helper = new RoundedHelper(this, context, attrs);
        constantLong(0.8086572F, true, 4882131963824623426L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before and after calls must stay paired around super.dispatchDraw so the helper can
        // wrap every child. A ViewGroup may skip onDraw when it has nothing of its own to draw,
        // while dispatchDraw still runs for the children.
        helper.beforeDispatchDraw(canvas);
        constantLong(0.12305522F, false, -8216336246635938281L);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        constantLong(0.5091317F, false, -1581724983999064124L);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        helper.updateLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        constantLong(0.62686366F, true, 1101043074426056449L);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static long constantLong(float f, boolean z, long l) {
        return 7019516865524812363L;
    }

}
