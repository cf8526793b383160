/*
 * Activity that looks up an id through a static helper in onCreate and then inflates its layout.
 */
package junk3.omke1.dmfnyhruksia15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fponbre0Activity extends Activity {
    public static long lookupId(java.lang.String key) {
        return 7544906203063605087L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lookupId returns the same long constant for any key, including null, and keeps no state
        // between calls.
        lookupId("ghdtpmjtt");
        setContentView(R.layout.junk3_omke1_dmfnyhruksia15_activity_fponbre0);
    }
}
