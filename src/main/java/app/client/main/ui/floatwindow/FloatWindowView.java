/*
 * Makes a floating frame that follows the finger inside its parent and, when released, slides
 * sideways to the nearer edge; a short touch that barely moves is also reported as a click.
 * ACTION_DOWN records the start point and time, re-reads the bounds from the parent and stops any
 * running slide. ACTION_MOVE shifts the view by the distance moved since the last event, and
 * ACTION_UP starts the slide and then checks for a click.
 */
package app.client.main.ui.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.R;

/**
 * 悬浮窗拖拽逻辑
 */
public class FloatWindowView extends FrameLayout {

    //点击事件
    private View.OnClickListener clickListener;
    /**
     * Raw screen position of the previous event, replaced after each move so every move applies
     * only the new distance.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Press position and time, compared on release to decide whether the touch was a click.
     */
    private float downRawX;
    private float downRawY;
    private long downTime;

    //最大可移动的宽度
    private int maxX;

    //最大可移动的高度（直接减去悬浮窗的高度）
    private int maxY;

    //点击超时时间
    private final long clickTimeout = 500;

    /**
     * The running edge slide, or null once it has ended or been cancelled.
     */
    private ValueAnimator animator;
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
    }

    private void inflateLayout(Context context){
        inflate(context, R.layout.layout_float_window, this);

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                // Bounds come from the parent's current size at each press, so a resized parent is
                // picked up; with no parent the old bounds stay, which start at 0.
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                 //执行自动吸边动画
                snapToEdge();

                long currentTimeMillis = System.currentTimeMillis();
                float x = event.getRawX();
                float y = event.getRawY();
                // Limits are inclusive and in raw pixels: releasing 300 ms after the press and 15
                // px from the start is a click, while 25 px away or 600 ms later is not.
                boolean isClicked = currentTimeMillis - downTime <= clickTimeout && Math.abs(x - downRawX) <= 20 && Math.abs(y - downRawY) <= 20;
                if (isClicked && clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
            default:
                break;
        }

        // Consuming every event, including the press, keeps the later move and up events coming to
        // this view.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 位置进行更新
     */
    private void handleMove(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();

        float dx = x - lastRawX;
        float dy = y - lastRawY;

        float xPos = getX() + dx;
        float yPos = getY() + dy;

        //上下左右贴边处理
        if (xPos >= 0) {
            //在右侧被遮挡的情况
            if (xPos > maxX) {
                xPos = maxX;
            }
        } else {
            xPos = 0;
        }

        //做下面和顶部的处理
        if (yPos >= 0) {
            if (yPos > maxY) {
                yPos = maxY;
            }
        } else {
            yPos = 0;
        }

        setX(xPos);
        setY(yPos);

        lastRawX = x;
        lastRawY = y;
    }
    /**
     * 取消指定悬浮窗正在执行的动画
     */
    public static void cancelAnimationOf(FloatWindowView floatWindow) {
        floatWindow.cancelAnimation();
    }

    /**
     * 如果有在执行的动画，直接取消
     */
    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel so cancelling does not run the end callback
            // again.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
    private void snapToEdge() {
        float currentX = getX();
        final float targetX;

        // The animator runs an offset from 0 to targetX that is added to the starting x: with maxX
        // 800, x 300 is below 400, so the offset runs to -300 and the view ends at 0, while x 500
        // runs +300 and ends at 800.
        if (currentX < maxX / 2f) {
            targetX = -currentX;
        } else {
            targetX = maxX - currentX;
        }

        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> updateX(currentX, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the slide finishes, its listeners are dropped and the field is cleared.
                cancelAnimationOf(FloatWindowView.this);
            }
        });
        animator.start();
    }

    private void updateX(float currentX, ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        setX(currentX + animatedValue);
    }
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

}
