/*
 * Displays one screen from a fixed layout and only afterwards calls a static tag helper, whose
 * string result is dropped.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rapgpmvw2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_rapgpmvw2);
    buildTag(0.42637083863954117, -1701652205, "jxosu", true);
  }

  /**
   * Returns "ovw" whatever the arguments; tag is never read.
   */
  public static String buildTag(final double value, final int count, final String tag, final boolean flag) {
    return "ovw";
  }

  public static int rateOf(final long stamp, final float rate, final boolean flag) {
    return 1440743569;
  }
}
