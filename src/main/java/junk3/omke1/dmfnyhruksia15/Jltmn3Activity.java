/*
 * Activity whose onCreate runs a static status check and then inflates its layout; the other
 * helper returns a constant ratio.
 */
package junk3.omke1.dmfnyhruksia15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jltmn3Activity extends Activity {
    public static boolean isActive(int code) {
        return false;
    }

    public static double scaleRatio(float first, float second) {
        return 0.6888076701966361;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive returns false for every code, so this negative argument takes no special path.
        isActive(-1024080227);
        setContentView(R.layout.junk3_omke1_dmfnyhruksia15_activity_jltmn3);
    }
}
