/*
 * Displays one screen from a fixed layout and then calls a static feed check, dropping its boolean
 * result; the other helpers are independent and stateless.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kkgjw1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_kkgjw1);
    checkFeed(true, "rnennvcf");
  }

  public static boolean checkFeed(final boolean flag, final String feed) {
    return false;
  }

  public static void refillTrough() {
  }

  public static String feedLabel(final String feed, final double amount) {
    return "ihro";
  }

  /**
   * Returns one fixed double for any amount, feed or flag.
   */
  public static double feedRate(final double amount, final String feed, final boolean flag) {
    return 0.2873077027916795;
  }

  public static long feedSeed() {
    return -438938161988416199L;
  }
}
