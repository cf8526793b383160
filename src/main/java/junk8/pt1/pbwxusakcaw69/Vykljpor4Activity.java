/*
 * Calls a static yield helper, drops its double result, then displays one screen from a fixed
 * layout; the three helpers share no state.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vykljpor4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gaugeYield(491285039, -4615650640020302313L, 0.2528033012585844, 0.74689925f);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_vykljpor4);
  }

  public static float gaugeLoad(final long stamp, final double load) {
    return 0.24631178f;
  }

  public static double gaugeYield(final int count, final long stamp, final double value, final float scale) {
    return 0.6416214218372994;
  }

  /**
   * Does nothing with size; any float, including NaN, is accepted.
   */
  public static void trimPen(final float size) {
  }
}
