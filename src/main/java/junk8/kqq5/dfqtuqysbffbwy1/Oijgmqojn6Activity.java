/*
 * Calls joinPair with two literal doubles, ignores the string it returns, then sets its layout.
 * The other helpers also return fixed values without reading their parameters, so their results
 * never change between calls or with different input.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oijgmqojn6Activity extends Activity {
    public static String joinPair( double a, double b ) {
        String text = "tdjmnp";
        return text;
    }
    public static long sampleWindow( boolean active, boolean bright ) {
        long value = -6421013758476170997L;
        return value;
    }
    /**
     * Neither string is read, so a null key or prefix causes no error, and extra has no effect.
     */
    public static double ratioOf( String key, double extra, String prefix ) {
        double value = 0.1897181777697845;
        return value;
    }
    public static int countItems( int sample, String key ) {
        int value = 1127256179;
        return value;
    }
    public static long stretchValue( double buffer ) {
        long value = -899375526157750186L;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.kqq5.dfqtuqysbffbwy1.Oijgmqojn6Activity.joinPair( 0.18798215705162835, 0.33427008219149523 );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_oijgmqojn6 );



    }
}
