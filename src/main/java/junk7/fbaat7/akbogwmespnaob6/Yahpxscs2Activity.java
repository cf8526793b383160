/*
 * onCreate sets the content view, then calls record with a fixed long. record and adjust have
 * empty bodies, and isReady and check return true for any input, so no call here alters state or
 * the screen.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yahpxscs2Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_yahpxscs2); record(9099391694225700701L); } public static boolean isReady() { return true; } public static void adjust(double weight, int steps) { } public static void record(long price) { } public static boolean check(int productId, boolean isSecure, String user, int count) { return true; } }
