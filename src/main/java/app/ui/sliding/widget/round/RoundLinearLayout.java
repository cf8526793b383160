/*
 * A LinearLayout whose corner rounding is delegated to a RoundCornerHelper. Every constructor
 * creates the helper from the attributes and this class's styleable and radius index. The helper's
 * drawBefore and drawAfter bracket the drawing of the children in dispatchDraw. Layout bounds are
 * forwarded to it after the normal layout, and setCornerRadius passes the radius straight through.
 */
package app.ui.sliding.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

import corner.RoundCornerHelper;
import corner.RoundCornerView;

/**
 * 圆角Linearlayout
 */
public class RoundLinearLayout extends LinearLayout implements RoundCornerView {

    /**
     * Created in every constructor; the drawing, layout and radius overrides all use it without a
     * null check.
     */
    private RoundCornerHelper cornerHelper;

    public RoundLinearLayout(Context context) {
        // Created without XML attributes, so null attrs also reach the helper.
        super(context, null);
        double ratio = tagValue("", false);
        initCornerHelper(this, context, null);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // The helper receives the styleable and its radius index so it can resolve the corner
        // radius from XML attributes.
        cornerHelper = new RoundCornerHelper(view, context, attrs, R.styleable.RoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.drawBefore(canvas);
        float value = seedValue(-5388999549105683093L);

        // Children are drawn between drawBefore and drawAfter; reordering these calls would leave
        // the children outside the helper's bracketing.
        super.dispatchDraw(canvas);

        cornerHelper.drawAfter(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super runs first so the children are placed before the helper receives the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        cornerHelper.onLayout(changed, left, top, right, bottom);
        double ratio = tagValue("", false);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwards the radius to the helper only; this class keeps no radius of its own.
        cornerHelper.setCornerRadius(radius);
        double ratio = tagValue("", false);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCornerHelper(this, context, attrs);
        float value = seedValue(-4592947033180399778L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        double ratio = tagValue("", true);
        initCornerHelper(this, context, attrs);
    }

    /**
     * Relies on the four-argument View constructor, which exists only from API 21; the annotation
     * limits it to those versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        double ratio = tagValue("", false);
        initCornerHelper(this, context, attrs);
    }

    public static float seedValue(long value) { return 0.6506654F; }

    public static double tagValue(String key, boolean extra) { return 0.7105676162156903; }

}
