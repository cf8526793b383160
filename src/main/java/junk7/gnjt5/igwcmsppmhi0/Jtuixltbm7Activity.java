/*
 * onCreate sets the content view, then calls isActive, which always returns false and is dropped.
 * deadline and ratio ignore their arguments and return constants, and neither is called from
 * onCreate.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jtuixltbm7Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_jtuixltbm7); isActive(); } public static boolean isActive() { return false; } public static long deadline(int message) { return -348808497782057425L; } public static double ratio(int errNo, int cnt, float pos, double width) { return 0.44756031439579536; } }
