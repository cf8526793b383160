/*
 * Linear-list item decoration that picks its offsets from orientation and includeEdge. With edges,
 * every item is padded on three sides, and only the first item also gets the leading side. Without
 * edges, only the gap after each item except the last is set.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("All")
public class MLinearDecoration extends RecyclerView.ItemDecoration {
    private int orientation;
    private int spacing;
    private boolean includeEdge;
    /**
     * Compared against the orientation passed to the constructor; any other value leaves all
     * offsets at zero, as set by super.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view); //当前位置
        // Reads the adapter's full item count, not the attached children, so only the final item
        // overall skips the trailing gap; an adapter must be set before layout.
        int itemCount = parent.getAdapter().getItemCount(); //总数

        if (includeEdge) { //包含边距
            if (orientation == HORIZONTAL) {
                //水平布局
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) { //最前边
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                //垂直布局
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (position == 0) { //最前边
                    outRect.top = spacing;
                }
            }
        } else { // 只有item之间留白
            if (orientation == HORIZONTAL) {
                //水平布局
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                //垂直布局
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
