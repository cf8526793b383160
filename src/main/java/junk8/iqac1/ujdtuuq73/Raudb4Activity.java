/*
 * Shows one layout on creation after calling baseWeight and dropping its float result. shiftTime
 * returns a constant whatever fallback it receives.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raudb4Activity extends Activity {
    public static long shiftTime( long fallback ) {
        long value = -3001926103640150688L;
        return value;
    }
    public static float baseWeight( ) {
        float value = 0.76097393f;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        // The framework requires this super call, and the activity fails to start if it is left
        // out.
        super.onCreate( savedInstanceState );
        junk8.iqac1.ujdtuuq73.Raudb4Activity.baseWeight( );

        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_raudb4 );



    }
}
