/*
 * Inflates a single layout in onCreate, then calls computeGain with literal floats and doubles and
 * drops the result. Each static helper either returns a fixed value or, for updateBounds, does
 * nothing. No input shapes any output, and there are no fields, so calls share no state.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Djktqfywk0Activity extends Activity {
    public static int selectMode( boolean active, int index, String key ) {
        int value = 1147148747;
        return value;
    }
    public static int computeGain( float maximum, double threshold, double ratio, float defaultValue ) {
        int value = -637228634;
        return value;
    }
    public static double probeDensity( String title, int step, boolean minimum, boolean maximum ) {
        double value = 0.436767773310193;
        return value;
    }
    public static long makeKey( int step, String tag, String prefix ) {
        long value = 5754237219652341469L;
        return value;
    }
    /**
     * Empty body: min, mid and max are neither checked nor stored.
     */
    public static void updateBounds( double min, double mid, double max ) {

    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_djktqfywk0 );

        junk8.kqq5.dfqtuqysbffbwy1.Djktqfywk0Activity.computeGain( 0.054378152f, 0.2537134725960658, 0.4832115465320065, 0.0757795f );

    }
}
