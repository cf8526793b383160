/*
 * Grid item decoration that spreads spacing across spanCount columns so that every column keeps
 * the same width. The column comes from the adapter position modulo spanCount, and includeEdge
 * chooses whether the outer edges also get spacing.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("All")
public class MGridDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public MGridDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //item position
        int column = position % spanCount; //item column
        if (includeEdge) { //includeEdge为true 的时候 item左右都有边距
            // Example with spacing 12 and spanCount 3: the columns get left/right 12/4, 8/8 and
            // 4/12, so each column gives up 16 px and every gap between columns is 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { //top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else { //只有附近的item有间隔
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
