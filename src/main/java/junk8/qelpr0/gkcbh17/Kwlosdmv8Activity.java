/*
 * Calls a static roost check, drops its result, then displays one screen from a fixed layout.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kwlosdmv8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    roostCheck("jdoidasfp", true);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_kwlosdmv8);
  }

  /**
   * Always false, whatever roost holds.
   */
  public static boolean roostCheck(final String roost, final boolean flag) {
    return false;
  }
}
