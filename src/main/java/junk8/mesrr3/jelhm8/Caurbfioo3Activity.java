/*
 * A screen that only inflates its layout on creation. Its one static helper, getLabel, returns the
 * same fixed string on every call.
 */
package junk8.mesrr3.jelhm8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Caurbfioo3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_mesrr3_jelhm8_activity_caurbfioo3);
  }

  public static String getLabel() {
  	return "wyxeoh";
  }

}
