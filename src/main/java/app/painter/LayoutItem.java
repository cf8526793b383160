package app.painter;

import android.graphics.Canvas;

import app.danmu.DanMuItem;
import app.refresh.ItemLayout;

/**
 * Draws one kind of danmaku item in its row and moves it on by its speed each frame. A painter
 * that is not visible draws nothing; one that is not enabled holds its items still. An item that
 * has run off the screen is marked inactive so the renderer starts it again.
 */
public abstract class LayoutItem {

    private boolean visible;
    private boolean enabled = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void paint(Canvas canvas, DanMuItem item, ItemLayout row) {
        if (item.getOffset() <= 0) item.setWidth(measure(item, row.flags));
        item.setLaidOut(true);
        int width = item.getOffset();
        float left = item.getPosition();
        if (visible) {
            draw(canvas, item, left, row.offsetY, row.flags);
            item.setBounds(left, row.offsetY, left + width, row.offsetY + row.flags);
        }
        if (!enabled) return;
        boolean leftward = item.getType() != DanMuItem.TYPE_IMAGE;
        int step = Math.max(1, Math.round(item.getSpeed()));
        int x = item.getPosition() + (leftward ? -step : step);
        item.setPosition(x);
        if (leftward ? x + width < 0 : x > row.frameTime) item.setActive(false);
    }

    /** The item's width in pixels in a row of the given height. */
    protected abstract int measure(DanMuItem item, int rowHeight);

    protected abstract void draw(Canvas canvas, DanMuItem item, float left, float top, int rowHeight);
}
