/*
 * Calls a static level helper, drops its int, then displays one screen from a fixed layout.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbcwcyyd5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    waterLevel(0.6799727265843002, -4613518023427502964L);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_pbcwcyyd5);
  }

  /**
   * Returns a fixed negative int for any input.
   */
  public static int waterLevel(final double level, final long stamp) {
    return -1547905814;
  }
}
