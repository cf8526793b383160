/*
 * Keeps a rounded-rectangle path built from eight radii and the view's size, and the view calls it
 * around its drawing. beforeDraw clips its own content, while beforeDispatchDraw and
 * afterDispatchDraw bracket the children's drawing with a save and a restore. The path is rebuilt
 * on each layout and each radius change. Until the first layout the bounds are empty and no clip
 * is applied.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.R;

/**
 * Clips a view's own drawing and its children to a rounded rectangle. The radii come from the
 * pub_round_view attributes (pubRadius, or one per corner) and may be changed later.
 */
public class RoundedHelper {

    private final View view;
    /**
     * Path.addRoundRect reads x and y radius pairs per corner, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public RoundedHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        float radius = a.getDimension(R.styleable.pub_round_view_pubRadius, 0f);
        // A pubRadius above 0 rounds all four corners alike; otherwise each corner attribute
        // applies on its own, defaulting to 0.
        if (radius > 0) {
            setRadii(radius, radius, radius, radius);
        } else {
            setRadii(a.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, 0f),
                    a.getDimension(R.styleable.pub_round_view_pubTopRightRadius, 0f),
                    a.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, 0f),
                    a.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, 0f));
        }
        a.recycle();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Rebuilds the path so the next draw uses the new radii; invalidate asks for that draw.
        updatePath();
        view.invalidate();
    }

    public void updateLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Bounds are in the view's own coordinates, from 0,0 to width,height, because the canvas
        // is translated to the view; the position arguments are not used.
        bounds.set(0, 0, width, height);
        updatePath();
    }

    /** Clips the view's own content; the clip lasts for the rest of this draw pass. */
    public void beforeDraw(Canvas canvas) {
        if (isRounded()) canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // Saved even when nothing is clipped, so afterDispatchDraw's restore always has a matching
        // save.
        canvas.save();
        if (isRounded()) canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // For example, setRadii(8, 8, 0, 0) gives {8,8,8,8,0,0,0,0}, so only the top corners are
        // rounded.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private boolean isRounded() {
        // No clip while the size is empty, as for a 0x0 view before layout, or while every radius
        // is 0.
        if (bounds.isEmpty()) return false;
        for (float r : radii) if (r > 0) return true;
        return false;
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
