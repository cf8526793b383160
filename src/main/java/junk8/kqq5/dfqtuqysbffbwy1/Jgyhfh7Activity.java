/*
 * Sets one layout in onCreate and calls none of its static helpers. tuneLevel has an empty body,
 * and the others return constants whatever their arguments are.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgyhfh7Activity extends Activity {
    public static void tuneLevel( int step, float input ) {

    }
    public static float unitWeight( ) {
        float value = 0.48780107f;
        return value;
    }
    public static double rotateAngle( double level, int defaultValue, double ratio ) {
        double value = 0.6525534322088453;
        return value;
    }
    public static long deriveStamp( String overlap, float floor, double buffer ) {
        long value = -7034985410148284288L;
        return value;
    }
    /**
     * Returns the same short string whatever overlap, gain, key or offset are, so a null key
     * causes no error.
     */
    public static String buildTag( boolean overlap, double gain, String key, float offset ) {
        String text = "kgtbf";
        return text;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_jgyhfh7 );



    }
}
