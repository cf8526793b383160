/*
 * RecyclerView decoration that draws a 1 dp line, in a color resource, under each attached child
 * except the last. Each line is inset 82 dp from the child's left edge and 15 dp from its right.
 * It adds no item offsets, so the line is drawn on the boundary between adjacent children rather
 * than in a gap.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

@SuppressWarnings("All")
public class IndexMissDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private Context context;

    public IndexMissDecoration(Context context) {
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.fff0f0f0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Counts only attached children, not adapter items, so the one skipped is the last
        // attached child; with 0 or 1 children the loop draws nothing.
        int childCount = parent.getChildCount();
        // 最后一个子项下方不画分割线
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft() +  SizeUtils.dp2px(82);
            int right = child.getRight() - SizeUtils.dp2px(15);
            c.drawLine(left, child.getBottom(), right, child.getBottom(), paint);
        }
    }
}
