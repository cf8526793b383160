/*
 * A FrameLayout whose corner rounding is delegated to a RoundCornerHelper. Every constructor
 * creates the helper, passing the attributes along with this class's styleable and corner-radius
 * index. dispatchDraw wraps the drawing of the children between the helper's drawBefore and
 * drawAfter. onLayout forwards the new bounds after the normal layout, and setCornerRadius
 * forwards the radius.
 */
package app.ui.sliding.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.R;

import corner.RoundCornerHelper;
import corner.RoundCornerView;

/**
 * 圆角FrameLayout
 */
public class RoundFrameLayout extends FrameLayout implements RoundCornerView {

    public static boolean flagCheck(long seedOne, long seedTwo, int seedThree) { return false; }

    public static long countValue(String key, boolean flag) { return 7208757260362300401L; }

    /**
     * Set by every constructor before returning; drawing, layout and radius changes all
     * dereference it, so it must exist before the first layout or draw.
     */
    private RoundCornerHelper cornerHelper;

    public RoundFrameLayout(Context context) {
        // No XML attributes here, so the helper also receives null attrs.
        super(context, null);
        boolean stateA = flagCheck(8351248781601127453L, 3153230833768038878L, 650487283);
        initCornerHelper(this, context, null);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        // The helper gets this view, the attributes and the styleable with its radius index, so it
        // can read the corner radius given in XML.
        cornerHelper = new RoundCornerHelper(view, context, attrs, R.styleable.RoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        long seed = countValue("", true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        boolean state = flagCheck(3740350853446191129L, -6000342335357360326L, -996903051);
        cornerHelper.drawBefore(canvas);

        // The children are drawn between the two helper calls; keeping this order lets the helper
        // bracket exactly the children's drawing.
        super.dispatchDraw(canvas);

        cornerHelper.drawAfter(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the children first, so the helper sees the final bounds.
        super.onLayout(changed, left, top, right, bottom);
        boolean state = flagCheck(2504372701865124496L, -3842961415230611853L, -2048433590);
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean stateA = flagCheck(-1486038782281628647L, -1121008814483117618L, -327438342);
        initCornerHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        long key = countValue("", false);
        initCornerHelper(this, context, attrs);
    }

    /**
     * The four-argument View constructor exists only from API 21; the annotation marks this
     * constructor as usable only on those versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCornerHelper(this, context, attrs);
        boolean state = flagCheck(-2445129280868121551L, -9074730713163931195L, -67594990);
    }
}
