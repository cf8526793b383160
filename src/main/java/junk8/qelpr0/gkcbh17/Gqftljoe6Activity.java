/*
 * Displays one screen from a fixed layout; onCreate calls none of the four static helpers, and
 * each returns a constant or does nothing.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqftljoe6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_gqftljoe6);
  }

  public static void tallyEggs() {
  }

  /**
   * Returns false for every egg value.
   */
  public static boolean isLaid(final int egg) {
    return false;
  }

  public static int eggCount(final int count, final float weight) {
    return 1105069971;
  }

  public static double eggWeight(final float weight, final boolean flag, final float scale) {
    return 0.8520784875747105;
  }
}
