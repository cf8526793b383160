/*
 * Horizontal list decoration that leaves spacing pixels to the right of each item except the last
 * and fills that gap with a 3 dp tall rounded bar in a color resource. The bar's top is taken from
 * the child's iv_bg image when one is found, otherwise from the child's own top.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

@SuppressWarnings("All")
public class SignDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private Paint paint;
    private Context context;

    public SignDecoration(Context context, int spacing) {
        this.spacing = spacing;
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The adapter position is compared with the adapter's item count, so only the final item
        // overall has no right offset.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            // The cast requires every child to be a ViewGroup; a plain View child would throw
            // ClassCastException.
            ViewGroup groupChild = (ViewGroup) parent.getChildAt(i);
            ImageView imageView = groupChild.findViewById(R.id.iv_bg);
            int left = child.getRight();
            int right = left + spacing;
            int top;
            // When the item layout has no iv_bg view, the fallback measures 39 dp down from the
            // child's own top instead.
            if (imageView != null) {
                top = imageView.getTop() + SizeUtils.dp2px(23.5f);
            } else {
                top = child.getTop() + SizeUtils.dp2px(39);
            }

            // The bar spans the spacing gap from the child's right edge, and the same 3 dp serves
            // as its height and its corner radius.
            int bottom = top + SizeUtils.dp2px(3);
            //还差一个高度没有自适应
            canvas.drawRoundRect(left, top, right, bottom, SizeUtils.dp2px(3), SizeUtils.dp2px(3), paint);
        }
    }
}
