package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.clip.shape.ClipDelegate;
import app.clip.shape.OutlineClipView;
import app.clip.shape.PathClipView;

/**
 * Rounds a view's corners around its child drawing: by its outline from API 21, else by a path
 * mask. The radius comes from the given styleable index.
 */
public class RoundCornerHelper {

    private final ClipDelegate delegate;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        delegate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new OutlineClipView(view, context, attrs, styleable, index)
                : new PathClipView(view, context, attrs, styleable, index);
    }

    public void drawBefore(Canvas canvas) {
        delegate.saveAndClip(canvas);
    }

    public void drawAfter(Canvas canvas) {
        delegate.drawAndRestore(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        delegate.onSizeChanged(left, top, right, bottom);
    }

    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }
}
