/*
 * Activity that only inflates its layout in onCreate. findPosition returns the same negative int
 * for any start and any cost, null included.
 */
package junk2.na0.jkilrgv71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkmfovpve7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_na0_jkilrgv71_activity_wkmfovpve7);
	}

	public static int findPosition(long start, String cost) {
		int size = -1836917033;
		return size;
	}

}
