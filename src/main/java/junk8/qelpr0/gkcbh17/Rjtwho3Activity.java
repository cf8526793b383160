/*
 * Calls a static mood helper, ignores its double result, then displays one screen from a fixed
 * layout; none of the three helpers keeps state.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjtwho3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    henMood(-1712418332, 8808573655376597094L, 0.41925017348146587, -284835133);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_rjtwho3);
  }

  public static double henScore(final int hen, final double score) {
    return 0.2424613271018521;
  }

  public static int henCount(final int count, final float weight, final double score) {
    return -1883396554;
  }

  /**
   * Returns 0.993088662442385 whatever hen, stamp, mood and level are.
   */
  public static double henMood(final int hen, final long stamp, final double mood, final int level) {
    return 0.993088662442385;
  }
}
