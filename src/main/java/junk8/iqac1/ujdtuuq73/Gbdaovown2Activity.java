/*
 * Displays one fixed layout on creation. Each static helper returns a literal whatever it is
 * given, and onCreate calls checkFlag and drops its answer before setting the content view.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gbdaovown2Activity extends Activity {
    public static float measureSpan( double width, double height ) {
        float value = 0.43545437f;
        return value;
    }
    public static long pickTimestamp( double base ) {
        long value = -5456381149511701457L;
        return value;
    }
    /**
     * Yields true for every key and default, so defaultValue never reaches the result.
     */
    public static boolean checkFlag( String key, boolean defaultValue ) {
        boolean value = true;
        return value;
    }
    public static void applyOffset( float left, long right, double extra ) {

    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.iqac1.ujdtuuq73.Gbdaovown2Activity.checkFlag( "xfrvgcnctp", false );

        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_gbdaovown2 );



    }
}
