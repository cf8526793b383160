/*
 * Displays one layout after calling isReady, which returns true and whose answer goes unused. The
 * other helpers return constants. nextId keeps no counter, so it gives the same long on every
 * call.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppdtokpky3Activity extends Activity {
    public static boolean isReady( ) {
        boolean value = true;
        return value;
    }
    public static double bendCurve( double buffer ) {
        double value = 0.6019274047943771;
        return value;
    }
    public static long nextId( ) {
        long value = -7447579382960439417L;
        return value;
    }
    public static int fetchSlot( ) {
        int value = 1236260435;
        return value;
    }
    /**
     * step does not bound the result: any step gives the same negative int.
     */
    public static int clampDepth( double step ) {
        int value = -1937021556;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.kqq5.dfqtuqysbffbwy1.Ppdtokpky3Activity.isReady( );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_ppdtokpky3 );



    }
}
