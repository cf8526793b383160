/*
 * Dims its parent, punches clear holes where the highlight view and each bean's view sit, and
 * places a measured text bubble beside the target view. Setters return this for chaining and must
 * run before show, because show posts the bubble placement. onDraw recomputes the holes from
 * window positions on every draw.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * Guide overlay: dims the screen, leaves the highlighted views clear and shows a text bubble
 * beside the target view. A tap removes it when it is cancelable.
 */
public class GuideView extends FrameLayout {

    public enum ContentLocation {LEFT, TOP, RIGHT, BOTTOM}

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView contentView;
    private View targetView;
    private View highlightView;
    private boolean cancelable = true;
    private int offsetX;
    private int offsetY;
    private int paddingY;
    private ContentLocation contentLocation = ContentLocation.BOTTOM;
    private List<GuideViewBean> beans = new ArrayList<>();

    public GuideView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; without this call neither the dim layer nor the
        // holes would appear.
        setWillNotDraw(false);
        // An offscreen software layer lets the CLEAR paint erase only this view's own dim pixels,
        // which leaves the content beneath visible.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        contentView = new TextView(context);
        contentView.setTextColor(Color.BLACK);
        contentView.setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(pad, pad, pad, pad);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A click anywhere on the overlay, the bubble included, dismisses it only when cancelable.
        // Setting a listener also makes the overlay consume touches meant for the views below it.
        setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public GuideView setHighlightView(View highlightView) {
        this.highlightView = highlightView;
        return this;
    }

    public GuideView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView setPaddingY(int paddingY) {
        this.paddingY = paddingY;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    /** Adds the overlay over the whole parent; beans name further views to leave clear. */
    public void show(ViewGroup parent, List<GuideViewBean> beans) {
        if (beans != null) {
            // A null list keeps the previous beans, so clearing them needs an empty list.
            this.beans = beans;
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted because window positions are only valid once the overlay itself has been laid
        // out.
        post(this::placeContent);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Subtracts the overlay's window position from the view's to get a rect in this view's
     * coordinates. For example, an overlay at (0, 75) and a 100x50 view at (40, 275) give (40,
     * 200, 140, 250).
     */
    private Rect rectOf(View view) {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        view.getLocationInWindow(other);
        int left = other[0] - own[0];
        int top = other[1] - own[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void placeContent() {
        if (targetView == null) return;
        Rect target = rectOf(targetView);
        // UNSPECIFIED lets the bubble take its natural size, not limited by the screen width.
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x;
        int y;
        // Each case sets the bubble against one side of the target and centres it on the other
        // axis. For example, BOTTOM with target (40, 200, 140, 250) and a 60x30 bubble places it
        // at (60, 250).
        switch (contentLocation) {
            case LEFT:
                x = target.left - width;
                y = target.centerY() - height / 2;
                break;
            case TOP:
                x = target.centerX() - width / 2;
                y = target.top - height;
                break;
            case RIGHT:
                x = target.right;
                y = target.centerY() - height / 2;
                break;
            default:
                x = target.centerX() - width / 2;
                y = target.bottom;
                break;
        }
        contentView.setTranslationX(x + offsetX);
        contentView.setTranslationY(y + offsetY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0x99000000);
        if (highlightView != null) {
            Rect rect = rectOf(highlightView);
            // paddingY shrinks the hole from top and bottom; a negative value enlarges it.
            rect.inset(0, paddingY);
            canvas.drawRect(rect, clearPaint);
        }
        for (GuideViewBean bean : beans) {
            if (bean == null || bean.getView() == null) continue;
            Rect rect = rectOf(bean.getView());
            if (bean.getRect() != null) {
                // When a bean carries a rect, it receives the hole's current bounds, so the caller
                // can read where the hole was drawn.
                bean.getRect().set(rect);
            }
            canvas.drawRoundRect(new RectF(rect), bean.getRadius(), bean.getRadius(), clearPaint);
        }
    }
}
