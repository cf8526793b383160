/*
 * On creation, calls scoreProfile and drops its fixed float, then inflates the layout. computeSeed
 * and describeUser likewise return constants that do not depend on their parameters.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvwucy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreProfile(8824933703658494011L, true, 0.010849817648482696);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_jvwucy7);
    }

    public static float scoreProfile(long id, boolean flag, double ratio) {
        return 0.69533473f;
    }

    /**
     * The same seed comes back for any input, including a negative one.
     */
    public static long computeSeed(long seed, boolean a, boolean b, float c) {
        return -5462814335684409209L;
    }

    public static String describeUser(long id, float a, double b, float c) {
        return "toli";
    }
}
