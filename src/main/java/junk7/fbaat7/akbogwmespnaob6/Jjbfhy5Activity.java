/*
 * onCreate calls store with fixed values before setting the content view. store and track have
 * empty bodies, and pick and weight return constants regardless of input, so nothing done before
 * setContentView changes what the screen shows.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jjbfhy5Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); store(true, 7972788490215577224L, 6481571390368486115L, "gxo"); setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_jjbfhy5); } public static int pick(float y, double p, double v, String sdkVersion) { return -1650189215; } public static void store(boolean flag, long someValue, long videoId, String text) { } public static double weight() { return 0.14569302436245657; } public static void track(int number, boolean enabled, double n) { } }
