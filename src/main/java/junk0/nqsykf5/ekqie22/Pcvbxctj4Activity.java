/*
 * Before setting its layout, onCreate calls estimateRate and throws away the float. hashKey and
 * blendAmount are not called from here, and every helper returns a constant.
 */
package junk0.nqsykf5.ekqie22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcvbxctj4Activity extends Activity {

	
	/**
	 * preset is not hashed; any string gives the same int.
	 */
	public static int hashKey(String preset) {
		return -285954613;
	}

	
	public static float blendAmount(float flag, float scale) {
		return 0.8486574f;
	}

	
	/**
	 * rate, factor and tag do not affect the result.
	 */
	public static float estimateRate(float rate, double factor, int tag) {
		return 0.12592554f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(0.36023253f, 0.2205716267589497, -1746931546);
		setContentView(R.layout.junk0_nqsykf5_ekqie22_activity_pcvbxctj4);
	}

}
