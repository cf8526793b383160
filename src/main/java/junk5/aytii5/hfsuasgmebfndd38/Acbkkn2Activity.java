/*
 * Calls averageWeight and then sets a fixed layout when the activity is created. flushBuffer has
 * an empty body and the other two helpers return constants, so no buffer, weight or sum is
 * actually computed.
 */
package junk5.aytii5.hfsuasgmebfndd38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acbkkn2Activity extends Activity {
    public static void flushBuffer(long offset, int count, boolean flag) { }

    public static double averageWeight(String label, double ratio) { return 0.07156345717590928; }

    public static long sumSamples(boolean flag, String label, float low, float high) { return -1703028540874764582L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Acbkkn2Activity.averageWeight("iylmergiu", 0.16224031501321345);



        setContentView(R.layout.junk5_aytii5_hfsuasgmebfndd38_activity_acbkkn2);
    }
}
