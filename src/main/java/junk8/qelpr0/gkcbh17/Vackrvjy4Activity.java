/*
 * Displays one screen from a fixed layout, then calls a static tag helper and drops the string it
 * returns.
 */
package junk8.qelpr0.gkcbh17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vackrvjy4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_qelpr0_gkcbh17_activity_vackrvjy4);
    yardTag(true, 0.2997647150833409, 0.8837872713530189);
  }

  /**
   * Same string for any width and height.
   */
  public static String yardTag(final boolean flag, final double width, final double height) {
    return "cjrmefeat";
  }
}
