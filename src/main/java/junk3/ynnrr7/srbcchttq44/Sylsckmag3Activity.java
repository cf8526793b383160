/*
 * Activity with four static helpers that return fixed literals. onCreate calls the tag helper with
 * literal inputs and then sets its layout, and no state passes between the helpers.
 */
package junk3.ynnrr7.srbcchttq44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sylsckmag3Activity extends Activity {

	public static long ratioSeed(double a, double b) {
        return -2298659434705596234L;
    }

    public static long getOffset() {
        return 2425089662798541179L;
    }

    /**
     * No arithmetic is done, so the sum cannot overflow; the same long comes back for any input.
     */
    public static long sumTotal(long stamp, double ratio, int count, boolean enabled) {
        return 4454864986810259093L;
    }

    public static String tagFor(double ratio, String label, double weight) {
        return "thofk";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sylsckmag3Activity.tagFor(0.67413820074787,"dhg",0.30965751636038996);
		setContentView(R.layout.junk3_ynnrr7_srbcchttq44_activity_sylsckmag3);
		
	}
}
