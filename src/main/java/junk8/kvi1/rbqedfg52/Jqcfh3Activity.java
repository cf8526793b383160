/*
 * A screen that calls computeRatio once during creation and then loads its layout. computeRatio
 * returns the same double for any time and factor.
 */
package junk8.kvi1.rbqedfg52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jqcfh3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	computeRatio(-3880282211169154012L, 0.71738666F);
    setContentView(R.layout.junk8_kvi1_rbqedfg52_activity_jqcfh3);
  }

  public static double computeRatio(long time, float factor) {
  	return 0.27986114311990895;
  }

}
