/*
 * Calls a static door helper, which does nothing, then displays one screen from a fixed layout;
 * the five static helpers keep no state.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypvxeln0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    closeDoor(4631513711756330599L, -575734412, 0.36160606f);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_ypvxeln0);
  }

  /**
   * Returns true for every angle, NaN included.
   */
  public static boolean doorOpen(final float angle) {
    return true;
  }

  public static void closeDoor(final long stamp, final int door, final float angle) {
  }

  public static void lockDoor(final float angle) {
  }

  public static long doorDelay(final double delay) {
    return 3381080734319777511L;
  }

  /**
   * Returns one fixed long whatever angle and flag are.
   */
  public static long doorStamp(final float angle, final boolean flag) {
    return 1423940002037443022L;
  }
}
