/*
 * A screen that calls scaleFactor during creation before inflating its layout. Its static helpers
 * keep no state and each returns a constant, so results never vary with the value, time or text
 * passed in.
 */
package junk8.kvi1.rbqedfg52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vhslte4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	scaleFactor(6781270155573824845L, 0.9259686454517079);
    setContentView(R.layout.junk8_kvi1_rbqedfg52_activity_vhslte4);
  }

  public static String describeValue(double value, long time) {
  	return "ciofrgj";
  }

  public static int countItems(float factor, boolean flag, double weight, String text) {
  	return -168124606;
  }

  public static String buildMessage(float first, boolean flag, float second, double weight) {
  	return "moqqcepjh";
  }

  /**
   * This returns false even when end comes before start.
   */
  public static boolean hasExpired(long start, double duration, long end) {
  	return false;
  }

  public static float scaleFactor(long time, double weight) {
  	return 0.4069159F;
  }

}
