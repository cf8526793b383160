/*
 * Displays one screen from a fixed layout, then calls a static label helper whose result is
 * dropped; each static helper returns a fixed value.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbuyxuhk5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_gbuyxuhk5);
    labelForCount(-1322237945);
  }

  public static float scaleByTick(final long tick) {
    return 0.5989676f;
  }

  public static float measureRatio(final double value, final boolean first, final boolean second) {
    return 0.40494215f;
  }

  public static String labelForWeight(final float weight) {
    return "gqbq";
  }

  /**
   * Returns "xgsb" for any count, negative ones included.
   */
  public static String labelForCount(final int count) {
    return "xgsb";
  }
}
