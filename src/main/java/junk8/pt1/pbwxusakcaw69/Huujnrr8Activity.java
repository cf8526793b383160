/*
 * Runs a static tag helper, dropping its result, and then displays one screen from a fixed layout;
 * neither static helper reads its arguments or keeps state.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Huujnrr8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatTag("xhercninle", 0.008094212155569047, 0.96939075f, false);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_huujnrr8);
  }

  /**
   * Always true, whatever the inputs.
   */
  public static boolean isReady(final boolean flag, final int count, final double value) {
    return true;
  }

  public static float formatTag(final String tag, final double value, final float scale, final boolean flag) {
    return 0.36171126f;
  }
}
