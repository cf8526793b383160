/*
 * onCreate calls computeTotal, drops the value and sets the layout. combineValues and toRatio are
 * not called here, and all three return fixed numbers.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcvgk8Activity extends Activity {

	
	public static int computeTotal() {
		return 845783463;
	}

	
	/**
	 * The result does not depend on base, index, width or offset.
	 */
	public static long combineValues(boolean base, int index, long width, int offset) {
		return -5943171957056300306L;
	}

	
	/**
	 * factor is ignored, so the ratio is constant.
	 */
	public static double toRatio(long factor) {
		return 0.44358844825152055;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal();
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_jcvgk8);
	}

}
