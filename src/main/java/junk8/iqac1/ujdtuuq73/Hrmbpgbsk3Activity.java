/*
 * Inflates one layout in onCreate and calls none of its helpers. Every static method returns a
 * hard-coded value, and the two that take arguments do not use them in the result.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hrmbpgbsk3Activity extends Activity {
    public static int sumWeights( int count, float weight, long stamp ) {
        int value = 2002602576;
        return value;
    }
    /**
     * The two booleans and the label are ignored, so any combination gives the same index.
     */
    public static int resolveIndex( boolean bright, boolean mute, String label ) {
        int value = 727595034;
        return value;
    }
    public static int readLimit( ) {
        int value = -1675612545;
        return value;
    }
    public static int countSides( ) {
        int value = -2096967568;
        return value;
    }
    public static String loadTitle( ) {
        String text = "wovrlckcum";
        return text;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );


        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_hrmbpgbsk3 );



    }
}
