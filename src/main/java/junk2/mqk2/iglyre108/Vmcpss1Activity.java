/*
 * Activity that invokes combineSums with four int literals before inflating its layout.
 * combineSums returns a fixed double and never reads the counts it is given.
 */
package junk2.mqk2.iglyre108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmcpss1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No arithmetic happens here, so ints near the int limits cannot overflow.
		combineSums(-1987233432, 276326173, 726533230, 1166927556);
		setContentView(R.layout.junk2_mqk2_iglyre108_activity_vmcpss1);
	}

	public static double combineSums(int count, int size, int sum,
			int difference) {
		double result = 0.8136779799840178;
		return result;
	}

}
