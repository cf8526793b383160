/*
 * Moves this layout in a zig-zag inside a rectangle. Each leg runs horizontally from one side to
 * the other while y changes at a random angle, and a leg is cut short and restarted when the view
 * reaches the bottom or the top. setVisibility(VISIBLE) or hide starts the cycle: with no range
 * set, it waits for a layout pass and takes the parent's visible rect, positions the view, and
 * then startAnimation chains legs through the animator's end listener. stop, detaching or a
 * non-VISIBLE visibility sets detached, so the next end breaks the chain; bindLifecycle maps
 * ON_PAUSE and ON_RESUME to pause and resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 自由浮动布局<br/>
 * 未设置移动范围时，使用父布局（须为ViewGroup）的可见区域作为移动范围
 */
public class QfqFloatLayout extends RelativeLayout {

    private final Random random = new Random();

    private ValueAnimator animator;

    /**
     * 最大移动范围
     */
    private final Rect movingRange = new Rect();

    /**
     * 运动角度
     */
    private int angle = 60;

    /**
     * 上一次的x坐标
     */
    private int lastX;
    /**
     * Horizontal end of the current leg, either the left or the right limit of the range; lastX is
     * where the leg began.
     */
    private int targetX;

    /**
     * 起始y坐标
     */
    private int startY;

    /**
     * 是否位于右边缘，即向左移动
     */
    private boolean atRightEdge;

    /**
     * 是否刚到达底部
     */
    private boolean atBottom;

    /**
     * 动画最长时间
     */
    private long maxDuration = 5000;

    /**
     * 是否在隐藏
     */
    private boolean hiding;

    /**
     * 是否已分离/停止运行
     */
    private boolean detached;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTranslationZ(10);
    }

    /**
     * 设置最大移动持续时间
     * @param duration 最长时间，单位毫秒
     */
    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
    }

    /**
     * !!只能设移动范围，左上角一定是从0，0开始!!
     * @param r 目标区域，为空时忽略
     */
    public void setMovingRange(Rect r) {
        // A null or empty rect keeps the previous range, so an empty range lets ensureMovingRange
        // fill it from the parent.
        if (r != null && !r.isEmpty()) {
            movingRange.set(r);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // hide(false) calls setVisibility(VISIBLE) again from placeAndShow; the hiding flag makes
        // that nested hide return at once.
        if (visibility == VISIBLE) {
            detached = false;
            hide(false);
        } else {
            stop();
        }
    }

    private void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME.equals(event)) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE.equals(event)) {
            pause();
        }
    }

    private LifecycleObserver lifecycleObserver;

    private Lifecycle boundLifecycle;

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // Only the latest lifecycle keeps an observer; the one from the previous bind is
                // removed first.
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            LifecycleEventObserver observer = QfqFloatLayout.this::onStateChanged;
            lifecycleObserver = observer;
            boundLifecycle = lifecycle;
            lifecycle.addObserver(observer);
        }
    }

    public void stop() {
        // Set before cancel because cancel runs onAnimationEnd, which reads detached to choose
        // between clearing hiding and starting a new leg.
        detached = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void hide(boolean hide) {
        // hiding stays true until a leg ends while detached, so repeated calls during a running
        // cycle are ignored.
        if (hiding) return;
        hiding = true;
        detached = false;
        if (hide) {
            setVisibility(INVISIBLE);
        }
        if (movingRange.isEmpty()) {
            // With no range yet, the view may not be laid out. Sizes and the parent rect are
            // therefore read after the next global layout, and the listener removes itself so it
            // runs once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    placeAndShow(hide);
                }
            });
        } else {
            placeAndShow(hide);
        }
    }

    private void placeAndShow(boolean isHide) {
        ensureMovingRange();
        // true places the view at a random spot; false snaps it to the top-right corner.
        if (isHide) {
            randomizePosition();
        } else {
            clampPosition();
        }
        setVisibility(VISIBLE);
        startAnimation();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void randomizePosition() {
        int w = getWidth();
        int h = getHeight();
        int maxX = movingRange.width() - w;
        int maxY = movingRange.height() - h;
        if (maxX > 0) {
            // For example, a range 1080 wide and w 200 gives x in [left, left + 880).
            int x = movingRange.left + random.nextInt(maxX);
            setX(x);
        }
        if (maxY > 0) {
            int y = movingRange.top + random.nextInt(maxY);
            setY(y);
        }
    }

    private void clampPosition() {
        int w = getWidth();
        int h = getHeight();
        // With a range from 0,0 to 1080,1920 and a 200 px view, x becomes 880 and y 0, so
        // updateHorizontalState sends the first leg left.
        int maxX = movingRange.right - w;
        int maxY = movingRange.bottom - h;
        if (maxX > 0) {
            setX(maxX);
        }
        if (maxY > 0) {
            setY(0);
        }
    }

    private void startAnimation() {
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            return;
        }

        if (animator != null) {
            // Listeners are removed before cancel so that cancelling the old leg does not re-enter
            // startAnimation.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        angle = random.nextInt(40) + 30;
        updateHorizontalState();
        animator  = ObjectAnimator.ofInt(lastX, targetX);
        final int distanceX = Math.abs(lastX - targetX);
        int totalMoveDistance = movingRange.right - getWidth();
        // This is 6 ms per pixel, capped at maxDuration.
        animator.setDuration(Math.min((long) (distanceX / 0.05 * 0.3), maxDuration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(distanceX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cancels made from updatePosition at the bottom or top also land here. A leg cut
                // short therefore restarts from the current spot with a new angle, unless the
                // layout was stopped.
                if (detached) {
                    hiding = false;
                } else {
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    private void updateHorizontalState() {
        int w = getWidth();
        final float positionX = getX();

        // Exact float comparisons: only a view standing exactly on 0 or on the right limit sets
        // the direction. Otherwise the previous direction carries over, as it does after a bottom
        // or top bounce.
        if (positionX == 0) {
            atRightEdge = false;
        }
        if (positionX == movingRange.right - w) {
            atRightEdge = true;
        }
        lastX = (int) positionX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - w;
        }
    }

    private void updatePosition(int distanceX, ValueAnimator animation) {
        // The animator has no target, so ofInt only produces x values and this listener applies
        // them.
        final int curX = (int)animation.getAnimatedValue();
        // 这里的单位是像素
        setX(curX);

        // tan(angle) = Δx/Δy
        double tanA = Math.tan(Math.toRadians(angle));

        int dx;
        if (atRightEdge) {
            dx = lastX - curX;
        } else {
            dx = curX - lastX;
        }

        int y;

        if (atBottom) {
            // y changes by dx divided by tan(angle): at 60 degrees tan is about 1.73, so 100 px
            // across moves about 58 px. It goes down until the bottom is hit and up after that.
            y = (int) (startY - dx / tanA);
        } else {
            y = (int) (startY + dx / tanA);
        }
        setY(y);
        if (!atBottom) {
            // Cancelling ends this leg; onAnimationEnd then starts a new one from here, with
            // startY at the current y.
            if (y >= movingRange.bottom - getHeight()) {
                atBottom = true;
                // 到达底部取消当前动画以重绘路径
                animator.cancel();
            }
        }
        if (atBottom) {
            if (y <= 0) {
                atBottom = false;
                animator.cancel();
            }
        }
    }

    private void ensureMovingRange() {
        // Fills the range from the parent's visible rect in its own coordinates; the parent must
        // be a ViewGroup here.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }
}
