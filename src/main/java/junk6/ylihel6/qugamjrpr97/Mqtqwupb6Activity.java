/*
 * Displays one layout on creation after calling checkQuota, which returns true for any buffer and
 * level and whose result is ignored. acceptsInput is likewise always true, buildMessage returns a
 * fixed string, and reset and dispatchEvent have empty bodies.
 */
package junk6.ylihel6.qugamjrpr97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mqtqwupb6Activity extends Activity {

	public static boolean checkQuota(int buffer, long level) {
		return true; 
	}
	public static boolean acceptsInput(String amount, float entry) {
		return true; 
	}
	public static void reset() 
	{ } 
	public static void dispatchEvent(boolean flag, int level) 
	{ } 
	public static String buildMessage(boolean index, boolean amount, long limit, float buffer) {
		return "wksyrbxtwf"; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); checkQuota(875458704, 5826089375840291215L);
		setContentView(R.layout.junk6_ylihel6_qugamjrpr97_activity_mqtqwupb6);
	}
}
