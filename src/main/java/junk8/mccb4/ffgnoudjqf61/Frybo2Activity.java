/*
 * A screen that calls getWeight during creation and then sets its layout. getWeight returns one
 * fixed double on every call.
 */
package junk8.mccb4.ffgnoudjqf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frybo2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	getWeight();
    setContentView(R.layout.junk8_mccb4_ffgnoudjqf61_activity_frybo2);
  }

  public static double getWeight() {
  	return 0.09020359369947017;
  }

}
