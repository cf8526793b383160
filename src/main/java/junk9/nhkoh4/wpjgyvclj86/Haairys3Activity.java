/*
 * Android screen that calls resetState before showing its layout. getFactor and isValid return
 * fixed values regardless of arguments, and resetState has an empty body, so the call in onCreate
 * changes nothing.
 */
package junk9.nhkoh4.wpjgyvclj86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Haairys3Activity extends Activity {

    public static double getFactor() {
        double factor = 0.0;
        factor = 0.8147637211650290;
        return factor;
    }

    /**
     * Returns false for any score and timestamp.
     */
    public static boolean isValid(double score, long timestamp) {
        boolean valid = false;
        valid = false;
        return valid;
    }

    public static void resetState(long timestamp, long score, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState(6575007871276954262L, 2056451079796267546L, "mxouvc");

        setContentView(R.layout.junk9_nhkoh4_wpjgyvclj86_activity_haairys3);
    }

}
