/*
 * Activity with static helpers that return fixed strings, ints or doubles, plus an empty timing
 * recorder. onCreate calls the score helper with literal inputs and then sets its layout.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijgrjrvv8Activity extends Activity {

	public static String getName() {
        return "bqkh";
    }

    public static String formatTag(long stamp, float ratio, float weight) {
        return "mqyyqntsef";
    }

    public static int computeBucket(boolean enabled, int count, String label) {
        return -1210729787;
    }

    /**
     * The body is empty and start and end are never compared, so a span whose end comes before its
     * start is accepted silently.
     */
    public static void recordTiming(float start, float end, double ratio, long stamp) {
    }

    public static double scoreRatio(long stamp, String label, double weight) {
        return 0.8385366576877163;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ijgrjrvv8Activity.scoreRatio(7444028334244712087L,"dkvmmpfgwk",0.8184361989133262);
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_ijgrjrvv8);
		
	}
}
