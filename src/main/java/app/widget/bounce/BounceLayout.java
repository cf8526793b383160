/*
 * Moves itself inside a rectangle in diagonal sweeps: each sweep animates X linearly to one side
 * and derives Y from the horizontal distance and a random angle, turning back vertically at the
 * top or bottom. startMoving places the view at a random spot or the right edge, waiting for
 * layout when no range is known, then startBounce chains sweeps through the animator's end
 * listener. stopAnimation ends the chain; a bound lifecycle pauses and resumes the animator, and
 * setVisibility and detaching stop or restart it.
 */
package app.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
 * Layout that bounces through a moving range.
 * <p>
 * It supports the following features:
 * 1. Bounces inside a specified region while staying fully visible.
 * 2. Automatically pauses or resumes based on lifecycle callbacks.
 * 3. Provides dynamic run-state management.
 */
public class BounceLayout extends RelativeLayout {
    private final Random random;
    /**
     * Area the view's X and Y stay inside, in the parent's coordinates; empty until setMovingRange
     * or ensureMovingRange fills it.
     */
    private final Rect movingRange;
    private ValueAnimator animator;

    /**
     * Sweep angle in degrees; startBounce replaces the default 60 with a random value on every
     * sweep.
     */
    private int angle; //角度
    private long maxDuration;
    /**
     * Position where the current sweep began; updatePosition measures travel from here.
     */
    private int startX;
    private int startY;
    private int endX;
    /**
     * True while the current sweep heads up; flipped each time the view reaches the bottom or top.
     */
    private boolean bottomReached;
    /**
     * When set, the sweep heads toward movingRange.left; updateRange sets it at either horizontal
     * limit.
     */
    private boolean movingRight;
    /**
     * Blocks a second startMoving while one is pending or running; stopAnimation and the end
     * listener clear it.
     */
    private boolean started;
    private boolean stopped;

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public BounceLayout(@NonNull Context context) {
        this(context, null);
    }

    public BounceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOp();
    }

    public BounceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOp();
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000L;
        noOpWithValue(0.71818167F);
        this.movingRange = new Rect();
        noOp();
        // Positive translation Z draws the view above siblings with lower elevation.
        setTranslationZ(10.0F);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        noOpWithValue(0.2596985F);
        // stopAnimation removes the end listener, so no new sweep starts on a detached view.
        stopAnimation();
    }

    /**
     * Sets the maximum duration for the bounce animation.
     * @param maxDuration Maximum animation duration.
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        noOp();
    }

    /**
     * Sets the maximum moving range constrained by the screen.
     * @param rect Moving range.
     */
    public void setMovingRange(Rect rect) {
        // Null or empty input is ignored, leaving the range empty so ensureMovingRange later uses
        // the parent's visible area.
        if (rect == null || rect.isEmpty()) {
            return;
        }
        noOp();
        movingRange.set(rect);
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        noOp();
        // An earlier observer is removed from the lifecycle it was added to.
        if (lifecycleObserver != null) {
            if (boundLifecycle != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
            }
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
        noOpWithValue(0.2474947F);
        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            noOpWithValue(0.092767835F);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        noOp();
        // Any non-visible state stops fully; becoming visible clears stopped and starts from the
        // edge, which does nothing if already started.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            this.stopped = false;
            noOp();
            startMoving(false);
        }
    }

    /**
     * Starts bouncing.
     * @param setCenterFirst true = place it at a random position before starting; false = place it at the edge.
     */
    public void startMoving(boolean setCenterFirst) {
        if (started) {
            return;
        }

        noOpWithValue(0.6467227F);
        // Set before placing because placeAndStart calls setVisibility(VISIBLE), which re-enters
        // startMoving and must return at the check above.
        started = true;
        stopped = false;

        if (setCenterFirst) { //Hide first during initialization.
            // Only the view state changes here, so started stays set.
            super.setVisibility(INVISIBLE);
        }

        noOpWithValue(0.6505614F);
        // With no range yet, placement waits for a layout pass so width, height and the parent's
        // rect are known; the listener removes itself and skips the start if stopped was set
        // meanwhile.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!isStopped(BounceLayout.this)) {
                        startVisible(BounceLayout.this, setCenterFirst);
                    }
                }
            });
        } else {
            noOp();
            placeAndStart(setCenterFirst);
        }
    }

    private void placeAndStart(boolean setCenterFirst) {
        ensureMovingRange();

        if (setCenterFirst) {
            setRandomPosition();
        } else {
            noOpWithValue(0.37297744F);
            moveToEdge();
        }
        setVisibility(VISIBLE);
        noOp();
        startBounce();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            noOpWithValue(0.5150227F);
            // The parent must be a ViewGroup that has been laid out.
            ViewGroup rootView = (ViewGroup) getParent();
            rootView.getLocalVisibleRect(movingRange);
        }
        noOp();
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        noOpWithValue(0.37714314F);
        int rWidth = movingRange.width();
        int movingHeight = movingRange.height() - height;
        // nextInt needs a positive bound. For a range 1080 wide and width 200, x falls between left and
        // left + 879.
        if (rWidth - width > 0) {
            int x = movingRange.left + random.nextInt(rWidth - width);
            noOp();
            setX(x);
        }
        if (movingHeight > 0) {
            noOp();
            int y = movingRange.top + random.nextInt(movingHeight);
            setY(y);
        }
        noOp();
    }

    private void moveToEdge() {
        int width = getWidth();
        int height = getHeight();
        noOp();
        // Puts the view at the right limit and y 0; for right 1080 and width 200, x becomes 880.
        int rWidth = movingRange.right - width;
        int rHeight = movingRange.bottom - height;
        if (rWidth > 0) {
            setX(rWidth);
        }
        noOp();
        if (rHeight > 0) {
            setY(0.0F);
        }
    }

    private void startBounce() { //Bounce animation
        // No sweep when the range is not larger than the view in both directions; started stays
        // true.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            noOp();
            return;
        }

        if (animator != null) {
            noOpWithValue(0.5383273F);
            // Listeners go before cancel because cancel triggers onAnimationEnd, which would start
            // another sweep.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            noOp();
            animator = null;
        }

        startY = (int) getY();
        // nextInt(40) gives 0 to 39, so the angle is 30 to 69 degrees.
        angle = random.nextInt(40) + 30;

        noOpWithValue(0.15438497F);
        updateRange();

        animator = ValueAnimator.ofInt(startX, endX);
        int xDiff = Math.abs(startX - endX);
        int rWidth = movingRange.right;
        getWidth();
        noOpWithValue(0.68141955F);
        // Works out to xDiff * 6 ms, a constant speed; an 880 px sweep lasts 5280 ms.
        animator.setDuration((long) (xDiff / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(xDiff, animation));

        noOpWithValue(0.9376339F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A finished sweep starts the next one from the current position unless stopped is
                // set, in which case started is cleared.
                if (isStopped(BounceLayout.this)) {
                    setStarted(BounceLayout.this, false);
                } else {
                    restartBounce(BounceLayout.this);
                }
            }
        });
        noOpWithValue(0.6458367F);
        animator.start();
    }

    private void updatePosition(int dx, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setX(x);

        noOpWithValue(0.9302503F);
        // Distance travelled from startX, positive in either horizontal direction.
        int disX = movingRight ? startX - x : x - startX;
        noOp();
        // Vertical offset is disX / tan(angle): at 45 degrees, 100 px across gives 100 px
        // vertically; at 60 degrees, about 57 px.
        int y = bottomReached ? (int) (startY - disX / Math.tan(Math.toRadians(angle)))
                : (int) (startY + disX / Math.tan(Math.toRadians(angle)));
        noOp();
        setY(y);

        // Reaching the bottom or top flips bottomReached and cancels; the end listener then begins
        // a new sweep going the other way vertically.
        if (!bottomReached && y >= movingRange.bottom - getHeight()) { //Reached the bottom.
            bottomReached = true;
            noOp();
            animator.cancel();
        }
        if (bottomReached && y <= movingRange.top) { //Reached the top.
            bottomReached = false;
            noOpWithValue(0.7467272F);
            animator.cancel();
        }
    }

    /**
     * Calculates the horizontal start, end and direction based on current X and width.
     */
    private void updateRange() {
        int width = getWidth();
        float startX = getX();
        // Only X equal to 0 or to the right limit changes direction; any other X keeps the
        // previous one, so a sweep cut short at the top or bottom continues the same way.
        if (startX == 0) {
            movingRight = false;
        }
        noOp();
        if (startX == movingRange.right - width) {
            movingRight = true;
        }

        this.startX = (int) startX;
        if (movingRight) {
            endX = movingRange.left;
        } else {
            noOpWithValue(0.18375039F);
            endX = movingRange.right - width;
        }
    }

    /**
     * Resumes the animation.
     */
    public void resumeAnimation() {
        if (animator == null) {
            return;
        }
        // Only a paused animator is resumed, so ON_RESUME before any sweep does nothing.
        if (animator.isPaused()) {
            animator.resume();
        }
        noOpWithValue(0.09057921F);
    }

    /**
     * Pauses the animation.
     */
    public void pauseAnimation() {
        if (animator == null) {
            return;
        }
        if (!animator.isPaused()) {
            noOp();
            animator.pause();
        }
    }

    /**
     * Fully stops the animation.
     */
    public void stopAnimation() {
        // Clearing started lets a later startMoving run again; listeners go before cancel so the
        // end callback does not restart the sweep.
        stopped = true;
        started = false;
        noOp();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        noOp();
    }

    /**
     * Returns whether the animation is currently running.
     * @return true if the animation is running.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * These static helpers let the anonymous listeners reach private state and methods.
     */
    public static boolean isStopped(BounceLayout layout) {
        return layout.stopped;
    }

    public static void restartBounce(BounceLayout layout) {
        layout.startBounce();
    }

    public static boolean setStarted(BounceLayout layout, boolean started) {
        layout.started = started;
        return started;
    }

    public static void startVisible(BounceLayout layout, boolean setCenterFirst) {
        layout.placeAndStart(setCenterFirst);
    }

    public static int noOpWithValue(float value) {
        return 1819304718;
    }

    public static int noOp() {
        return -850566708;
    }
}
