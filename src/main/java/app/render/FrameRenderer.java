package app.render;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.clip.style.ClipShape;
import app.danmu.DanMuItem;
import app.util2.ScreenUtils2;
import app.painter.ImagePainter;
import app.painter.LayoutItem;
import app.painter.ShapePainter;
import app.refresh.ItemLayout;

/**
 * Renderer for danmu
 * Lays out items on tiles and draws them with the painter registered for their type
 */
public final class FrameRenderer {

  /** The size of tile */
  private static final int TILE_SIZE = 40;

  /** draw count for each frame */
  private static final int MAX_BATCH = 30;

  /** clipShape listener */
  private ClipShape listener;

  /** pending item list */
  private volatile ArrayList<DanMuItem> pending;

  /** tiles array for layout */
  private ItemLayout[] tiles;

  /** painters for item type */
  private HashMap<Integer, LayoutItem> painters;

  private Context appContext;

  private boolean rendering;


  /**
   * Painters must be registered before notifyPainters runs, or there is nothing to notify.
   */
  public FrameRenderer(Context context) {
    this.painters = new HashMap<>();
    this.pending = new ArrayList<>();

    this.appContext = context.getApplicationContext();
    initPainters();
    notifyPainters(false);
  }

  /**
   * Draw the pending items
   */
  private synchronized void drawPending(ArrayList<DanMuItem> pending, Canvas canvas) {

    rendering = true;

    if (pending == null) return;

    if (pending.size() == 0) return;

    // Draw at most MAX_BATCH items for each frame
    for (int i = 0; i < (pending.size() > MAX_BATCH ? MAX_BATCH : pending.size()); i++) {

      DanMuItem item = pending.get(i);

      // tileIndex must fall inside tiles, so layoutTiles has to run before the first draw.
      ItemLayout itemLayout = tiles[item.tileIndex()];

      // An inactive item is moved to the back with its position reset. The i-- keeps the item that
      // slides into index i from being skipped.
      if (!item.isActive()) {
        pending.remove(i);
        i--;
        item.setActive(false);

        // Reset the position for the next draw
        if (item.getType() == 1) {
          // Type 1 restarts at the tile width (frameTime is set to w in layoutTiles). Type 2
          // restarts at minus its offset.
          item.setPosition(itemLayout.frameTime);
        } else if (item.getType() == 2) {
          item.setPosition(-item.getOffset());
        }

        item.markPending(true);
        pending.add(item);

        continue;
      }

      // Painters are looked up by item type: 1 is the shape painter, 2 is the image painter, and
      // other types come from registerPainter.
      LayoutItem painter = getPainter(item);
      itemLayout.offer(item);

      if (item.isVisible()) {
        drawItem(item, painter, canvas, itemLayout);
      }
    }
    rendering = false;
  }

  private void drawItem(DanMuItem item, LayoutItem painter, Canvas canvas, ItemLayout itemLayout) {
    painter.paint(canvas, item, itemLayout);
  }

  private LayoutItem getPainter(DanMuItem item) {
    int type = item.getType();
    return painters.get(type);
  }

  /**
   * Init built-in painters
   */
  private void initPainters() {
    LayoutItem shapePainter = new ShapePainter();
    LayoutItem imagePainter = new ImagePainter();
    painters.put(2, imagePainter);
    painters.put(1, shapePainter);
  }

  /**
   * Random value between 15 and 35
   */
  private int randomValue() {
    return (int) (Math.random() * 20.0 + 15.0);
  }

  // ======================== API methods ===================================== //

  /**
   * Apply visibility to all painters
   */
  public void notifyPainters(boolean visible) {
    for (Integer key : painters.keySet()) {
      painters.get(key).setVisible(visible);
    }
  }

  /**
   * Do layout for tiles
   * @param w frame width
   */
  public void layoutTiles(int w, int h) {

    // The tile count truncates. For example, if tileSize is 120 px and h is 1000, there are 8
    // tiles with tops at 0, 120, …, 840, and the last 40 px get no tile.
    int tileSize = ScreenUtils2.dpToPx(appContext, TILE_SIZE);

    int tileLength = h / tileSize;
    tiles = new ItemLayout[tileLength];

    ItemLayout itemLayout;

    for (int i = 0; i < tileLength; i++) {
      itemLayout = new ItemLayout();
      itemLayout.frameTime = w;
      itemLayout.flags = tileSize;
      itemLayout.offsetY = tileSize * i;
      tiles[i] = itemLayout;
    }
  }

  /**
   * Do draw
   */
  public void draw(Canvas canvas) {
    drawPending(pending, canvas);
  }

  public void setListener(ClipShape clipShape) {
    this.listener = clipShape;
  }

  public void addItems(ArrayList<DanMuItem> items) {
    // A null or empty list is ignored.
    if (items == null || items.size() <= 0) return;
    pending.addAll(items);
  }

  /**
   * Register a potential-needed painter on demand
   * @param key painter of type
   */
  public void registerPainter(LayoutItem painter, int key) {
    // A null painter is ignored without error.
    if (painter == null) return;
    // Keys 1 and 2 are taken in the constructor, so registering either one throws.
    if (painters.containsKey(key)) {
      throw new IllegalArgumentException("Already has the key of painter");
    } else {
      painters.put(key, painter);
    }
  }

  /**
   * Is the renderer not working
   */
  public boolean isIdle() {
    if (pending != null && pending.size() != 0) {
      return false;
    }
    // Reporting idle also clears the rendering flag.
    rendering = false;
    return true;
  }

  /**
   * Apply enabled status to all painters
   * @param enabled make painters work(or not)
   */
  public void applyToPainters(boolean enabled) {
    Iterator<Integer> iterator = painters.keySet().iterator();
    while (iterator.hasNext()) {
      Integer key = iterator.next();
      painters.get(key).setEnabled(enabled);
    }
  }

}
