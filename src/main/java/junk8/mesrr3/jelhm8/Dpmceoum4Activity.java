/*
 * A screen that calls formatDisplay during creation, then sets its layout. formatDisplay returns
 * one fixed string whatever value, count and factor it is given.
 */
package junk8.mesrr3.jelhm8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpmceoum4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	formatDisplay(0.09781629618108556, 1556763467, 0.8108089F);
    setContentView(R.layout.junk8_mesrr3_jelhm8_activity_dpmceoum4);
  }

  public static String formatDisplay(double value, int count, float factor) {
  	return "ucwduvkgf";
  }

}
