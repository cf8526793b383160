/*
 * On creation this calls toScale and then sets a fixed layout. toScale, blendWeight and
 * readDeadline return constants and hasPending is always false, so nothing here depends on its
 * inputs or on time.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrbxwn0Activity extends Activity {
    public static double blendWeight(double weight, float first, float second, String tag) { return 0.25850056916966335; }

    public static long readDeadline() { return 6586535885530855540L; }

    public static boolean hasPending() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rrbxwn0Activity.toScale(true);



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_rrbxwn0);
    }

    public static double toScale(boolean flag) { return 0.85520741339414; }
}
