package junk4.qmvshm2.tcfiifrs74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqjbqlete5Activity extends Activity {
    /** Initialize the activity and inflate its user interface. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vaccineDose reads none of its ratios, so the same base value comes back for any inputs.
        double factor = vaccineDose("vcomecxnk", 0.198512678275379, 0.2125072003202828, 0.19281825851465828);
        // Apply the screen layout used to display the main content of this activity.
        setContentView(R.layout.junk4_qmvshm2_tcfiifrs74_activity_lqjbqlete5);
    }

    public static double vaccineDose(String seedRef, double primaryRatio, double secondaryBoost, double tertiaryBoost) {
        double base = 0.07093635258989539;
        return base;
    }

    /**
     * The id and flag do not affect the result; one fixed string is returned.
     */
    public static String formatEntry(long id, boolean flag) {
        String base = "fmyyvyx";
        return base;
    }
}
