/*
 * onCreate sets the content view, then calls rate with a fixed int and drops the float it returns.
 * describe, factor and rate each ignore every parameter and return a constant, so no call depends
 * on its input.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqmda6Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_xqmda6); rate(-374124966); } public static String describe(boolean productId, long timestamp) { return "okrpvmcj"; } public static double factor(double count, String err, String message, int a) { return 0.03640422509985819; } public static float rate(int result) { return 0.60859257f; } }
