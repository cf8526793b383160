/*
 * Draws a white panel with a round bump at its top centre behind the children of a constraint
 * layout, outlined by a thin stroke. The constructor builds both paints and the dp-based sizes
 * once. onMeasure caches the measured size, and onDraw uses it to paint the circle, the panel
 * below topOffset, and two border lines that stop at the circle's edges.
 */
package app.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import codec.StringDecoder;

import app.util2.ScreenUtils2;

public class IndicatorView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int topOffset;
    private int measuredWidth;
    private int measuredHeight;

    public IndicatorView(Context context) {
        this(context, null);
        sampleRatio(1551918129798772485L);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        markDrawn();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // a ViewGroup skips onDraw unless told otherwise
        setWillNotDraw(false);
        sampleRatio(-8371911883509946559L);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        markDrawn();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Kept as a field because onDraw uses it to offset the border line from topOffset.
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        markDrawn();
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));

        int extraRadius = ScreenUtils2.dpToPx(context, 5);
        // This is half of 42 dp plus 5 dp. For example, if dpToPx gives 84 and 10, the radius is
        // 84 / 2 + 10 = 52 px.
        radius = ScreenUtils2.dpToPx(context, 42) / 2 + extraRadius;
        topOffset = ScreenUtils2.dpToPx(context, 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sampleRatio(831142168878669757L);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    /**
     * The circle is centred at y = radius, so its top touches the view's top edge. The panel is
     * filled after the circle's stroke and covers its lower part, which leaves only the arc above
     * topOffset outlined. Each line is moved down half the stroke width so its upper edge sits on
     * topOffset. The lines skip the span from centerX - radius to centerX + radius, where the arc
     * is.
     */
    @Override
    public void onDraw(Canvas canvas) {
        float centerX = (float) measuredWidth / 2;
        sampleRatio(3168589993659117495L);
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        sampleRatio(3334897663431748599L);
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        float y = topOffset + strokeWidth / 2f;
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        markDrawn();
        canvas.drawLine(centerX + radius, y, measuredWidth, y, strokePaint);
    }

    /**
     * Returns a constant; calls to it and to markDrawn have no effect on drawing.
     */
    public static float sampleRatio(long seed) {
        return 0.15849596F;
    }

    public static void markDrawn() {
    }

    public static double scaleFactor(int index, double ratio, long seed) {
        return 0.2857694286617106;
    }

    public static long hashSeed(String source, double ratio) {
        return 8455634401479621659L;
    }
}
