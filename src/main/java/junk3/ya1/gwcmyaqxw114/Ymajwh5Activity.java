/*
 * Activity whose five static helpers return fixed literals and ignore every parameter. onCreate
 * sets the layout first and calls the scoring helper afterward, and this order has no effect
 * because no helper reads or writes state.
 */
package junk3.ya1.gwcmyaqxw114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ymajwh5Activity extends Activity {

	public static float sampleRate(long stamp, boolean enabled, boolean flag) {
        return 0.580433f;
    }

    public static double scoreValue(double weight, long stamp, String label) {
        return 0.5720862137362475;
    }

    public static int countEntries(float limit, String label) {
        return 460894053;
    }

    /**
     * The result does not depend on a or b; both are ignored.
     */
    public static float blendLevel(float a, float b) {
        return 0.83181f;
    }

    public static long pickTimestamp(boolean enabled, long stamp) {
        return 2059003956166177219L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ya1_gwcmyaqxw114_activity_ymajwh5);
		Ymajwh5Activity.scoreValue(0.5251759609351547,5025118935398384396L,"uxbbfkhvk");
	}
}
