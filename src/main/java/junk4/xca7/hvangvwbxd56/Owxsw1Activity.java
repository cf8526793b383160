/*
 * Displays one screen from its layout resource; onCreate calls computeDelta, which ignores its
 * duration and returns a fixed long, before inflating the layout.
 */
package junk4.xca7.hvangvwbxd56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owxsw1Activity extends Activity {

	public static void notifyUser(String label, int priority) {
	}

	public static long computeDelta(long duration) {
		return -7565209459030307658L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelta(7842053212444245753L);
		setContentView(R.layout.junk4_xca7_hvangvwbxd56_activity_owxsw1);
	}
}
