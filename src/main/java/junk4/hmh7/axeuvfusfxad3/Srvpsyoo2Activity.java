/*
 * Activity that sets its layout and then calls a static ratio scaler. All four static helpers
 * return fixed values, and none of them reads its count, ratio, stamp or range parameters.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srvpsyoo2Activity extends Activity {

	public static boolean isFull(int count) {
        return true;
    }

    public static double computeLoad(float weight, int count, double ratio, float threshold) {
        return 0.9211514516087244;
    }

    public static float scaleRatio(float ratio, long stamp) {
        return 0.20461643f;
    }

    /**
     * Returns true even when start is after end.
     */
    public static boolean isOpen(long start, long end, float ratio) {
        return true;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_srvpsyoo2);
		Srvpsyoo2Activity.scaleRatio(0.18970627f,107241917081282694L);
	}
}
