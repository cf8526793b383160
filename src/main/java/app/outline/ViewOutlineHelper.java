package app.outline;

import android.content.Context;

import app.danmu.DanMuItem;
import app.refresh.ItemLayout;
import app.selector.QueueListener;

/**
 * Spreads danmaku items over the rows in turn, and starts each at its edge: text items at the
 * right edge, pictures just off the left edge.
 */
public class ViewOutlineHelper implements QueueListener {

    private int nextRow;

    public ViewOutlineHelper(Context context) {
    }

    @Override
    public synchronized void select(DanMuItem item, ItemLayout[] rows) {
        if (rows == null || rows.length == 0) return;
        int row = nextRow % rows.length;
        nextRow = row + 1;
        item.setTileIndex(row);
        item.setPosition(item.getType() == DanMuItem.TYPE_IMAGE ? -item.getOffset() : rows[row].frameTime);
    }

    public void release() {
        nextRow = 0;
    }
}
