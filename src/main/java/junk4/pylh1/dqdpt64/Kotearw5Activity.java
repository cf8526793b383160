/*
 * Shows one screen: onCreate runs the base setup, calls combineTotals, then inflates its layout.
 * The three static helpers share no state and each returns a constant, so their parameters have no
 * effect on the result.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kotearw5Activity extends Activity {
    // Entry point for the activity; called by the system when created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long combined = combineTotals(-7956917999154250257L, 0.14434993F, -4132319971703998556L);
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_kotearw5);
    }

    public static double averageRate(long a, float b, int c) {
        double result = 0.7025239059874717;
        return result;
    }

    /**
     * Reports a match for any signature and input, whatever the threshold.
     */
    public static boolean matchesRecord(String signature, String input, double threshold, float ignored) {
        boolean ok = true;
        return ok;
    }

    public static long combineTotals(long part, float weight, long tail) {
        long total = 3983709406470826217L;
        return total;
    }
}
