package app.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.danmu.DanMuItem;
import app.util2.ScreenUtils2;
import app.refresh.ItemLayout;
import app.selector.ItemSelector;

/**
 * Provide two queues: new items are appended to the incoming queue,
 * inserted items go to the pending queue.
 * Items are drained from the incoming queue first, then from the pending queue.
 */
public class ItemQueue {

  /** The size of tile */
  private static final int TILE_SIZE = 40;

  /** batch size */
  private static final int BATCH_SIZE = 30;

  /** tiles array */
  private ItemLayout[] tiles;

  /** pending items */
  private volatile ArrayList<DanMuItem> pending;

  /** producing items, lock needed */
  private volatile ArrayList<DanMuItem> incoming;

  /**
   * Guards incoming and pending for enqueueAll, insert, clear and drainBatch.
   */
  private ReentrantLock lock;

  private Context c;

  private ItemSelector listener;

  public ItemQueue(Context c) {
    this.pending = new ArrayList<>();
    this.incoming = new ArrayList<>();
    this.lock = new ReentrantLock();
    this.c = c.getApplicationContext();
  }

  /**
   * Batch enqueue produced items
   *
   * @param items items to enqueue
   */
  public void enqueueAll(List<DanMuItem> items) {
    lock.lock();
    try {
      incoming.addAll(items);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Clear queues
   */
  public void clear() {
    lock.lock();
    try {
      incoming.clear();
      pending.clear();
    } finally {
      lock.unlock();
    }
    this.c = null;
  }

  /**
   * Do layout for tiles
   *
   * @param w frame width
   */
  public void layoutTiles(int w, int h) {

    int tileSize = ScreenUtils2.dpToPx(c, TILE_SIZE);

    // The tile count truncates. With tileSize 120 px and h 1000, there are 8 tiles and the bottom
    // 40 px are left over.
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
   * Pop the items of one queue for next frame
   * Do layout for polled items as well
   * @return popped items, or null if none
   */
  public synchronized ArrayList<DanMuItem> drainBatch() {
    lock.lock();
    try {
      // Returns null rather than an empty list when nothing is queued; callers check for null.
      if (isEmpty()) return null;

      // Pending items are taken only once incoming is empty.
      ArrayList<DanMuItem> arrayList = incoming.size() > 0 ? incoming : pending;
      ArrayList<DanMuItem> result = new ArrayList<>();

      while (result.size() < BATCH_SIZE && arrayList.size() > 0) {
        DanMuItem item = arrayList.get(0);
        // setListener and layoutTiles must both have run before draining, since select receives the
        // tiles array.
        listener.select(item, tiles);
        result.add(item);
        arrayList.remove(0);
      }

      return result.size() > 0 ? result : null;
    } finally {
      lock.unlock();
    }
  }

  /**
   * Test if empty
   */
  public boolean isEmpty() {
      return incoming.size() == 0 && pending.size() == 0;
  }


  /**
   * Insert into pending queue at index, or append when index is negative
   */
  public void insert(int index, DanMuItem item) {
    lock.lock();
    try {
      // A non-negative index must lie between 0 and pending.size(), or ArrayList.add throws
      // IndexOutOfBoundsException.
      if (index > -1) {
        pending.add(index, item);
      } else {
        pending.add(item);
      }
    } finally {
      lock.unlock();
    }
  }

  public void setListener(ItemSelector selector) {
    listener = selector;
  }
}
