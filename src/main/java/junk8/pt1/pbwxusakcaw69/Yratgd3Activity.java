/*
 * Calls a static ratio helper, ignores the double it returns, then displays one screen from a
 * fixed layout.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yratgd3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dailyRatio(-923493910);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_yratgd3);
  }

  /**
   * Constant for every day.
   */
  public static double dailyRatio(final int day) {
    return 0.7900055889933223;
  }
}
