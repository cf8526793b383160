/*
 * Draws a horizontal divider drawable under visible RecyclerView children, spanning the parent's
 * width between its left and right padding. Because it paints in onDrawOver, after the children,
 * and adds no item offsets, each divider lies on top of whatever sits just below a child's bottom
 * margin.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private boolean drawLast = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int drawableId) {
        divider = context.getResources().getDrawable(drawableId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // drawLast has no setter, so the last visible child gets no divider: with 3 children only
        // 2 are drawn, and with 0 the count becomes -1 and the loop does not run.
        if (!drawLast) {
            childCount -= 1;
        }
        for (int i = 0; i < childCount; i ++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds run from the child's bottom plus its bottom margin for the drawable's
            // intrinsic height; bottom 200, margin 8 and height 2 give top 208 and bottom 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
