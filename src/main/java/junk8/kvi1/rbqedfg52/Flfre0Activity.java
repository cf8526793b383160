/*
 * A screen that calls computeStamp once while it is being created, then inflates its layout. Its
 * static helpers read no fields and return fixed values.
 */
package junk8.kvi1.rbqedfg52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flfre0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	computeStamp(-1697251076292930264L, 1276586885);
    setContentView(R.layout.junk8_kvi1_rbqedfg52_activity_flfre0);
  }

  public static String getTitleText() {
  	return "owmj";
  }

  public static String formatCode(int code) {
  	return "nvkevqpsmp";
  }

  /**
   * This returns false for every pair of inputs, including NaN or equal values.
   */
  public static boolean isInRange(double value, double limit) {
  	return false;
  }

  public static long computeStamp(long time, int offset) {
  	return 1107860739028354809L;
  }

}
