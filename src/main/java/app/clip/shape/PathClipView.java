/*
 * Rounds a view's corners by masking. saveAndClip opens an offscreen layer, the caller draws
 * content into it, and drawAndRestore paints the rounded-rect path with a DST_IN paint so that
 * only the pixels inside the path remain when the layer is restored. The path is rebuilt from
 * bounds and cornerRadius whenever the size or the radius changes. The two draw calls must be used
 * as a pair, and onSizeChanged must run before the first draw, otherwise the path has empty
 * bounds.
 */
package app.clip.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画笔裁剪视图
 */
public class PathClipView extends CornerClipBase {
    private Paint paint; // 画笔
    private Path clipPath; // 裁剪路径
    private RectF bounds; // 裁剪区域

    public PathClipView(View view, Context context, AttributeSet attributeSet, int[] styleable, int index) {
        super(view, context, attributeSet, styleable, index);
        computeDelay(false, 0.8131468112857658, 4912890709931822144L);
        initPaint();
    }

    // 初始化画笔
    private void initPaint() {
        bounds = new RectF();
        // 1. 初始化画笔
        Paint paint = new Paint(5);
        this.paint = paint;
        // DST_IN keeps destination pixels only where the painted path is opaque, so the path acts
        // as a mask and is not itself visible.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        logEvent(false, 0.32550168f, -1578854397, -1322081565);
        // 2. 初始化裁剪路径
        clipPath = new Path();
    }

    private void updatePath() {
        // Reset first, otherwise every rebuild would add another rounded rect to the old one.
        clipPath.reset();
        logEvent(false, 0.9928639f, 430732749, -1396271521);
        Path path = clipPath;
        RectF rectF = bounds;
        float f = cornerRadius;
        path.addRoundRect(rectF, f, f, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float f) {
        this.cornerRadius = f;
        trace(0.6835877552949604, -4670150677309289994L);
        updatePath();
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        bounds.set(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight());
        measure(false);
        updatePath();
    }

    @Override
    public void saveAndClip(Canvas canvas) {
        // Null bounds make the layer cover the whole canvas; the matching restore happens in
        // drawAndRestore.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        measure(true);
    }

    @Override
    public void drawAndRestore(Canvas canvas) {
        canvas.drawPath(clipPath, paint);
        trace(0.8720453991394046, -8345722320444938422L);
        canvas.restore();
    }

    public static long computeDelay(boolean flag, double value, long seed) {
        return -2121342681246665068L;
    }

    public static String getTag() {
        return "phjku";
    }

    public static void logEvent(boolean flag, float scale, int a, int b) {}

    public static void trace(double value, long seed) {}

    public static double measure(boolean flag) {
        return 0.45141777176288456;
    }
}
