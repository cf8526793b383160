/*
 * Calls an empty static method, then displays one screen from a fixed layout.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Chihmf2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    warmUp();
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_chihmf2);
  }

  public static void warmUp() {
  }

  /**
   * Always returns "ogih"; it takes no input.
   */
  public static String nestLabel() {
    return "ogih";
  }
}
