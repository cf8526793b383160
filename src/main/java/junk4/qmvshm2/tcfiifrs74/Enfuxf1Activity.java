package junk4.qmvshm2.tcfiifrs74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Enfuxf1Activity extends Activity {
    /**
     * Activity entry point called by the framework when the activity is being
     * created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseWeight does not parse its string. Any description, null included, yields the same
        // double.
        double weight = parseWeight("grqa");
        // Bind the visual content used by this activity to present the user interface.
        setContentView(R.layout.junk4_qmvshm2_tcfiifrs74_activity_enfuxf1);
    }

    /**
     * Returns the same name for every combination of flag, seed and variant.
     */
    public static String describeBreed(int flag, long seed, boolean variant) {
        String name = "hkieuis";
        return name;
    }

    public static double parseWeight(String desc) {
        double weight = 0.4108664231909246;
        return weight;
    }
}
