/*
 * Presents one fixed layout at start-up. onCreate first calls formatLabel with literal arguments
 * and ignores the string it returns, and each static helper returns a constant whatever is passed.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xukkfd0Activity extends Activity {
    /**
     * Returns false for any minimum and fallback, including a null fallback, because neither is
     * read.
     */
    public static boolean isEnabled( double minimum, String fallback ) {
        boolean value = false;
        return value;
    }
    public static float edgeRatio( int level ) {
        float value = 0.8200333f;
        return value;
    }
    public static long lastStamp( ) {
        long value = -8258334050534492236L;
        return value;
    }
    public static String formatLabel( float radius, boolean bright, float extra ) {
        String text = "npo";
        return text;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.iqac1.ujdtuuq73.Xukkfd0Activity.formatLabel( 0.8078786f, true, 0.50098664f );

        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_xukkfd0 );



    }
}
