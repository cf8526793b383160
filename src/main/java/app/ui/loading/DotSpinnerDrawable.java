/*
 * Draws a loading spinner made of twelve rounded ticks spaced 30 degrees apart, fading from light
 * to dark. A repeating ValueAnimator sets the rotation, and each frame snaps it to a multiple of
 * 30, so the spinner jumps one tick at a time. The tick path is built once for each size of the
 * bounds.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class DotSpinnerDrawable extends BaseColorDrawable implements ValueAnimator.AnimatorUpdateListener, Animatable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public ValueAnimator animator;
    // 旋转角度
    public int rotation = 0;
    // 单个刻度的Path
    public Path dowPath = new Path();

    public DotSpinnerDrawable() {
        super();
        // 旋转动画
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        // 计算圆角半径
        float radio = Math.max(1, (float) width / 22);
        // The path is rebuilt only when the bounds size changes, so a constant size reuses the
        // cached path.
        if (cachedWidth != width || cachedHeight != height) {
            // 两个圆加一个矩形，拼成两端圆角的短线
            dowPath.reset();
            dowPath.addCircle(width - radio, height / 2.0f, radio, Path.Direction.CW);
            // The tick lies along the right edge at mid-height, 6 radii long in total: with width
            // 44 it spans x 32 to 44.
            dowPath.addRect(width - 5 * radio, height / 2.0f - radio,
                    width - radio, height / 2.0f + radio, Path.Direction.CW);
            dowPath.addCircle(width - 5 * radio, height / 2.0f, radio, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        // 旋转画布
        canvas.save();
        canvas.rotate(rotation, width / 2.0f, height / 2.0f);
        for (int i = 0; i < 12; i++) {
            // Integer division gives 17, so the first tick gets alpha 85 and each later one gets
            // 17 more.
            paint.setAlpha(255 / 15 * (i + 5));
            // 不断旋转30度画刻度
            canvas.rotate(30.0f, width / 2.0f, height / 2.0f);
            canvas.drawPath(dowPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only when starting; stop() removes every listener, so a
            // restart adds it again.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        rotation = (int) valueAnimator.getAnimatedValue();
        // Integer division snaps the angle down, for example 47 becomes 30, so the spinner steps
        // instead of turning smoothly.
        rotation = rotation / 30 * 30;
        invalidateSelf();
    }
}
