/*
 * A screen whose creation calls computeDelay and then sets its layout. The static helpers share no
 * state, and each returns the same constant whatever its inputs, so the order they are called in
 * does not matter.
 */
package junk8.kvi1.rbqedfg52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btttdd2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	// The arguments are ignored, so any values give the same result.
  	computeDelay(0.5444358F, 0.2673881F, false, 475547618528303378L);
    setContentView(R.layout.junk8_kvi1_rbqedfg52_activity_btttdd2);
  }

  public static String buildLabel(String text, float first, float second) {
  	return "rdwb";
  }

  public static void resetState() {
  }

  public static long computeDelay(float first, float second, boolean flag, long time) {
  	return 6041803584651354930L;
  }

  public static long sumValues(boolean flag, int first, int second) {
  	return 3503987038047149550L;
  }

  public static boolean isReady(float factor, long time, boolean flag) {
  	return true;
  }

}
