/*
 * Shows one screen: onCreate runs the base setup, calls projectYield with four fixed arguments,
 * then inflates its layout. The static helpers keep no state and each returns a literal, so the
 * results never depend on the inputs.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udwcuwtio3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long estimate = projectYield(1192759301, 0.86951350949351, -437336936, 1379729172);
        // Populate the view used by the activity
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_udwcuwtio3);
    }

    public static int countFeed(double weight, String feedId, String flag) {
        int count = -1925874701;
        return count;
    }

    /**
     * The rate argument does not change the ratio returned.
     */
    public static double feedRatio(int rate) {
        double ratio = 0.4344454141869827;
        return ratio;
    }

    public static long projectYield(int a, double b, int c, int d) {
        long out = 4345669450643296678L;
        return out;
    }
}
