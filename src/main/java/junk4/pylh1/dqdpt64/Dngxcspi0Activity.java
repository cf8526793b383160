/*
 * Shows one screen: onCreate runs the base setup, takes a score from scoreFor, then inflates its
 * layout. The two static helpers return fixed literals, and scoreFor gives the same value for any
 * marker.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dngxcspi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float score = scoreFor(8142231544342745679L);
        // Render the UI component belonging to this activity
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_dngxcspi0);
    }

    public static int getTotal() {
        int total = 348470078;
        return total;
    }

    public static float scoreFor(long marker) {
        float s = 0.6078719F;
        return s;
    }
}
