/*
 * Activity whose five static helpers each return a constant int or double without reading their
 * arguments. onCreate queries the window size with a negative count and then sets its layout.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyrxqki0Activity extends Activity {

	public static int hashKey(double weight, String label, float ratio) {
        return -1627159839;
    }

    public static double smoothFactor(boolean enabled, double ratio, double weight) {
        return 0.8049185468523996;
    }

    public static int windowSize(boolean enabled, double ratio, int count) {
        return 370588620;
    }

    /**
     * Returns a negative value for every input, so the result cannot be used directly as an array
     * index.
     */
    public static int bucketIndex(long stamp, int count, float ratio) {
        return -1114113797;
    }

    public static int countSamples(long stamp, double ratio, long total, int count) {
        return 142681855;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tyrxqki0Activity.windowSize(false,0.7687825757695118,-1695273751);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_tyrxqki0);
		
	}
}
