/*
 * Calls an empty static method, then displays one screen from a fixed layout.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnqtndpuf7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fillFeeder();
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_mnqtndpuf7);
  }

  /**
   * Returns the same negative long for any delay.
   */
  public static long feederTimeout(final float delay) {
    return -3431110131769196032L;
  }

  public static void fillFeeder() {
  }
}
