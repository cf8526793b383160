/*
 * A screen that calls applySettings during creation and then sets its layout. applySettings
 * changes no state, and adjustRatio returns one fixed float for any ratio.
 */
package junk8.mccb4.ffgnoudjqf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdxeiy5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	applySettings(true, true, 0.5767271016698137);
    setContentView(R.layout.junk8_mccb4_ffgnoudjqf61_activity_pdxeiy5);
  }

  public static void applySettings(boolean first, boolean second, double value) {
  }

  public static float adjustRatio(float ratio) {
  	return 0.8954023F;
  }

}
