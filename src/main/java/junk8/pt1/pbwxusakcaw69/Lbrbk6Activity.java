/*
 * Displays one screen from a fixed layout; onCreate calls none of the three static helpers, which
 * each return a constant and keep no state.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbrbk6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_lbrbk6);
  }

  public static float computeOffset(final int offset, final String name) {
    return 0.35211426f;
  }

  /**
   * Returns the same string for every combination of arguments.
   */
  public static String describeState(final boolean first, final int count, final float value, final boolean second) {
    return "ibvwtuejvk";
  }

  public static float calcSpeed(final float start, final int steps, final float end, final String name) {
    return 0.45317805f;
  }
}
