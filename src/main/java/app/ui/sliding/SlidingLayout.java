/*
 * Implements a swipe-right-to-open panel by scrolling the parent view, not this one. Touches that
 * start within 800 raw pixels of the left edge and move sideways are intercepted, and dragging
 * shifts the parent's content. On release, a fast rightward fling or a drag past half the width
 * animates to fully open (scrollX near -width); otherwise it animates back to 0. A Scroller drives
 * the animation through computeScroll, and the listener's onOpened fires when an opening animation
 * ends. onLayout sets parentView and viewWidth, which the touch and scroll code use.
 */
package app.ui.sliding;

import android.content.Context;

import crypto.StringCipher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * 右滑layout 包含动画效果
 */
public class SlidingLayout extends RelativeLayout {

    public interface SlidingListener {
        void onOpened();
    }

    private SlidingListener slidingListener;

    private int maxFlingVelocity;
    private int flingVelocity;
    private boolean isDragging;
    private boolean isOpen;
    private int pointerId;
    private int viewWidth;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private ViewGroup parentView;

    private int lastX;
    private int downX;
    private int downY;

    private int touchSlop;

    private final int duration = 300;

    // 只处理从此横坐标以内按下的触摸
    private final int edgeThreshold = 800;

    public SlidingLayout(Context context) {
        this(context, null);
    }


    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Distance in pixels a finger must move before the movement counts as a drag rather than a
        // tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    public void setOnSlidingListener(SlidingListener l) {
        this.slidingListener = l;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each animation frame moves the parent and posts another invalidate, so computeScroll
        // runs again until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                // isOpen is set only by settleOpen and flingOpen, so a closing animation ends
                // without a callback.
                if (slidingListener != null && isOpen) {
                    slidingListener.onOpened();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) ev.getRawX() - downX;
                int distanceY = Math.abs((int) ev.getRawY() - downY);
                // Intercepts when the touch began inside the edge zone, moved sideways beyond the
                // slop in either direction, and moved vertically less than the slop. With a slop
                // of 16, moving 20 right and 5 down intercepts; moving 20 right and 20 down does
                // not.
                if (downX <= edgeThreshold && Math.abs(deltaX) > touchSlop && distanceY < touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            parentView = (ViewGroup) getParent();
            viewWidth = getWidth();
            StringCipher.Decoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringCipher.Decoder.decode(new byte[]{}, new byte[]{}) + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // downX comes from the ACTION_DOWN seen in onInterceptTouchEvent. Touches starting right
        // of the edge zone get default RelativeLayout handling.
        if (this.downX > this.edgeThreshold) {
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer's id at down is used at ACTION_UP to read that pointer's X
                // velocity.
                pointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getRawX();
                // deltaX is last minus current, so a rightward move gives a negative value. For
                // example, lastX 100 and moveX 130 give -30, and scrollBy(-30, 0) shifts the
                // parent's content 30 px right.
                int deltaX = lastX - moveX;
                lastX = moveX;
                int moveY = (int) ev.getRawY();
                if (Math.abs(moveX - downX) > touchSlop && Math.abs(moveY - downY) < touchSlop) {
                    isDragging = true;
                }
                // The parent scrolls only while the finger is at or right of where it went down.
                if (moveX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parentView.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                flingVelocity = (int) velocityTracker.getXVelocity(pointerId);
                // A rightward velocity above 300 px/s opens the panel regardless of position.
                // Otherwise position decides: with a width of 1080, scrollX -540 or less opens and
                // -539 closes.
                if (flingVelocity > 300) {
                    flingOpen();
                } else {
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        settleOpen();
                    } else {
                        settleClosed();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        return true;
    }


    /**
     * The tracker is obtained on the first event and fed every event. It is released at ACTION_UP,
     * so the next gesture starts fresh.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settleOpen() {
        // destX is the distance left to -viewWidth. With a width of 1080 and scrollX -600, destX
        // is -480, and the Scroller moves -479 over 480 ms, ending at -1079.
        int destX = -viewWidth - parentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, destX + 1, 0, Math.abs(destX));
            postInvalidate();
        }
        isOpen = true;
    }

    private void settleClosed() {
        // Returns scrollX to 0 with a duration equal to the distance in milliseconds; scrollX -300
        // takes 300 ms.
        int delta = -parentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, delta, 0, Math.abs(delta));
            postInvalidate();
        }
        isOpen = false;
    }

    private void flingOpen() {
        int destX = -viewWidth - parentView.getScrollX();
        if (scroller != null) {
            // Same target as settleOpen, but with a fixed 200 ms duration for a quick fling.
            scroller.startScroll(parentView.getScrollX(), 0, destX + 1, 0, 200);
            postInvalidate();
        }
        isOpen = true;
    }

    public static long stamp(int i, float f) {
        return -8844757160689179661L;
    }
}
