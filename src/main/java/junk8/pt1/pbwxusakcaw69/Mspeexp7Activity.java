/*
 * Calls a static stamp helper, drops its int result, then displays one screen from a fixed layout.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mspeexp7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashStamp(5664853394212742929L);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_mspeexp7);
  }

  /**
   * Returns 1352592828 for any key, null included, since key is never read.
   */
  public static int hashKey(final String key) {
    return 1352592828;
  }

  public static int hashStamp(final long stamp) {
    return 1954158847;
  }

  public static void resetFlags(final boolean first, final boolean second) {
  }
}
