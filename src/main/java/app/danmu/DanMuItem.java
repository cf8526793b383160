package app.danmu;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One scrolling message. Type 1 (TYPE_TEXT) is a text bubble running from the right edge to the
 * left; type 2 (TYPE_IMAGE) is a picture running from the left edge to the right. Its position
 * and width are in pixels; while it is on screen getStartTime() is its x and getDuration() its
 * width, the two values a row uses to keep a gap between items.
 */
public class DanMuItem implements BaseDanMu {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;

    public interface OnItemClickListener {
        void onItemClick(DanMuItem item);
    }

    public final CharSequence text;
    public final Bitmap image;
    private final int type;
    private final RectF bounds = new RectF();
    private int tileIndex;
    private int position;
    private int width;
    private float speed;
    private boolean active = true;
    private boolean visible;
    private boolean laidOut;
    private boolean added;
    private boolean alive = true;
    private OnItemClickListener listener;

    public DanMuItem(CharSequence text) {
        this(TYPE_TEXT, text, null);
    }

    public DanMuItem(Bitmap image) {
        this(TYPE_IMAGE, null, image);
    }

    private DanMuItem(int type, CharSequence text, Bitmap image) {
        this.type = type;
        this.text = text;
        this.image = image;
    }

    public int getType() { return type; }

    public int tileIndex() { return tileIndex; }

    public void setTileIndex(int index) { tileIndex = index; }

    public int getPosition() { return position; }

    public void setPosition(int x) { position = x; }

    /** Width in pixels, known once the item was measured. */
    public int getOffset() { return width; }

    public void setWidth(int width) { this.width = width; }

    public long getStartTime() { return position; }

    public long getDuration() { return width; }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }

    /** False once it has left the screen. */
    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    /** True once a row has given it its speed and let it show. */
    public boolean isLaidOut() { return laidOut; }

    public void setLaidOut(boolean laidOut) { this.laidOut = laidOut; }

    /** Queues it for another pass: it starts again, waiting for its row to let it show. */
    public void markPending(boolean pending) {
        if (!pending) return;
        active = true;
        visible = false;
        laidOut = false;
    }

    public void setAdded(boolean added) { this.added = added; }

    /** Whether the view keeps it for touches and for telling if any item is shown. */
    public boolean isAddable() { return alive; }

    public boolean isAlive() { return alive; }

    public void release() {
        alive = false;
        listener = null;
    }

    public OnItemClickListener getListener() { return listener; }

    public void setListener(OnItemClickListener listener) { this.listener = listener; }

    /** Where it was last drawn. */
    public void setBounds(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
    }

    @Override
    public boolean hit(float x, float y) {
        return visible && bounds.contains(x, y);
    }
}
