/*
 * Calls a static count helper, discards its int, then displays one screen from a fixed layout;
 * each helper returns a constant.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qytsrkc1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countSeeds(2087882823);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_qytsrkc1);
  }

  public static int countSeeds(final int seeds) {
    return 422502411;
  }

  public static int countHens(final long stamp, final boolean flag) {
    return 302862086;
  }

  /**
   * Returns the same long for every round value.
   */
  public static long lastRound(final int round) {
    return 6021633495840899596L;
  }
}
