/*
 * Sets a fixed layout when created, after first calling resetState. resetState has an empty body
 * and changes no state, and the other helpers return constants whatever their parameters are.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxfnxn6Activity extends Activity {
    public static void resetState( ) {

    }
    public static float scaleFactor( float minimum ) {
        float value = 0.61886615f;
        return value;
    }
    public static float mapLevel( int fallback ) {
        float value = 0.79694694f;
        return value;
    }
    /**
     * Neither maximum nor defaultValue affects the double returned.
     */
    public static double sampleRate( float maximum, boolean defaultValue ) {
        double value = 0.18145903758008586;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.iqac1.ujdtuuq73.Oxfnxn6Activity.resetState( );

        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_oxfnxn6 );



    }
}
