/*
 * A screen that calls one static helper during creation and then inflates its layout. Each helper
 * ignores its arguments and either returns a fixed value or does nothing.
 */
package junk8.kvi1.rbqedfg52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axkol5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	// This runs before the layout is set, so no views exist yet. It reads and writes no state.
  	calculateTotal(1310490177, 0.9642563F, -4641126184564855811L);
    setContentView(R.layout.junk8_kvi1_rbqedfg52_activity_axkol5);
  }

  public static boolean isEnabled() {
  	return false;
  }

  public static void updateLevel(long time, float factor) {
  }

  public static int computeIndex(float factor) {
  	return -1237375902;
  }

  public static long calculateTotal(int count, float factor, long time) {
  	return -719369918035978547L;
  }

  public static int measureScore(float factor, boolean flag, double weight, String text) {
  	return 510288898;
  }

}
