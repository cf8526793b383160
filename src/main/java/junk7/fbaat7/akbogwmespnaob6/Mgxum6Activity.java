/*
 * onCreate calls stamp, which returns a fixed long that is discarded, then sets this activity's
 * content view.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgxum6Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); stamp(); setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_mgxum6); } public static long stamp() { return 1356360076031340352L; } }
