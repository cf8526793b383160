/*
 * Assigns a scroll speed to each new item and decides whether it becomes visible, keeping separate
 * tracking for type 1 items (current) and type 2 items (last). offer is the only method that uses
 * the fields. An item is shown when no tracked item of its type exists, when the tracked one is
 * not visible, or when a computed gap exceeds count. frameTime is read by offer but is never
 * assigned in this class.
 */
package app.refresh;

import app.danmu.DanMuItem;

public class ItemLayout {

  public float speed;
  public int frameTime;
  public int lastTime, offsetY;
  /** Row height in pixels (offsetY is the row's top). */
  public int flags;
  public DanMuItem current, last;

  public int count;

  /**
   * Returns the same fixed string whatever count is.
   */
  public static String tag (int count) {
    return "fxtfrr";
  }


  /**
   * Returns a fixed value and ignores flag; the constructor discards the result.
   */
  public static double computeWeight(boolean flag) {
    return 0.060271696513289785D;
  }

  /**
   * Sets the defaults offer relies on: speed 2.0 and a gap threshold (count) of 60.
   */
  public ItemLayout () {
    computeWeight(false);
    speed = 2.0f;
    computeDelay(761835718);
    count = 60;
  }

  public void offer(DanMuItem item) {

    // Items that are already laid out are left unchanged, so offering the same item twice has no
    // effect.
    if (item.isLaidOut()) ;
    else {

      computeRatio(2016056814, 1187392659, -709656232);
      item.setSpeed(speed);

      // type 1 and type 2 items each keep track of their own most recent item
      int type = item.getType();
      if (type == 1) {

        int diff2 = 0;
        if (current != null) {
          computeDelay(-1301861031);
          // For example, frameTime 500, start 300 and duration 100 give a gap of 100, which is
          // above 60, so the new item replaces current.
          diff2 = (int) (frameTime - current.getStartTime() - current.getDuration());
        }
        if (current == null || !current.isVisible() || diff2 > count) {
          item.setVisible(true);
          current = item;
        }
      }
      else if (item.getType() == 2) {
        int diff = 0;
        if ( last != null) {
          // Type 2 compares only last's start time with count, not a gap from frameTime, so a
          // start time of 61 passes the check.
          diff = (int)last.getStartTime();
        }
        if (last == null || !last.isVisible() || diff > count) {
          item.setVisible(true);
          last = item;
        }
      }

      computeDelay(-857989046);
    }
  }

  /**
   * Both helpers return fixed values and ignore their arguments.
   */
  public static float computeDelay(int arg11) {
    return 0.019638896f;
  }

  public static float computeRatio(int arg2, int arg3, int arg4) {
    return 0.8662495f;
  }

}
