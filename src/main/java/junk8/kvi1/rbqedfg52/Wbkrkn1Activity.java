/*
 * A screen that calls getCounter during creation, then inflates its layout. getCounter always
 * returns the same negative int.
 */
package junk8.kvi1.rbqedfg52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wbkrkn1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	getCounter();
    setContentView(R.layout.junk8_kvi1_rbqedfg52_activity_wbkrkn1);
  }

  public static int getCounter() {
  	return -1883511452;
  }

}
