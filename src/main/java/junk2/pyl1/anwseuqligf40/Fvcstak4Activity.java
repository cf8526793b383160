/*
 * Activity that calls updateLevel, which does nothing, before inflating its layout. scoreTotal and
 * sampleGain return fixed values without reading their inputs.
 */
package junk2.pyl1.anwseuqligf40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvcstak4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, so the screen is the same whether this call runs or not.
		updateLevel(0.0032977386529987607);
		setContentView(R.layout.junk2_pyl1_anwseuqligf40_activity_fvcstak4);
	}

	public static double scoreTotal(int size, int offset, int results,
			boolean flag) {
		double index = 0.995190017476483;
		return index;
	}

	public static void updateLevel(double size) {
	}

	public static float sampleGain(long interval, double speed2, long differenceT) {
		float level = 0.18349177f;
		return level;
	}

}
