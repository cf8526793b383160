/*
 * Inflates one layout, then calls weighFactor with literal arguments and ignores the float. Every
 * helper returns a fixed boolean, double, float or string without reading its parameters, so no
 * result depends on input.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqkbjtj8Activity extends Activity {
    public static float weighFactor( int sample, float title ) {
        float value = 0.06798577f;
        return value;
    }
    public static boolean isOverlap( float right, float input ) {
        boolean value = false;
        return value;
    }
    public static double defaultRatio( ) {
        double value = 0.25261148609141404;
        return value;
    }
    /**
     * Returns false for every sample, arg1, right and input, so callers get the same answer
     * whatever bounds they pass.
     */
    public static boolean checkBounds( int sample, int arg1, int right, float input ) {
        boolean value = false;
        return value;
    }
    public static String buildHint( long right, long key ) {
        String text = "kdwf";
        return text;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_xqkbjtj8 );

        junk8.kqq5.dfqtuqysbffbwy1.Xqkbjtj8Activity.weighFactor( 1906555793, 0.15372276f );

    }
}
