/*
 * Calls scaleDelay with a literal key before setting its layout, and drops the double. Three
 * helpers have empty bodies and the other two return constants, so none of them reads or writes
 * shared state.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmhyuredm5Activity extends Activity {
    public static void refreshView( float index, boolean threshold, int depth, int limit ) {

    }
    public static void clearBuffer( ) {

    }
    public static double scaleDelay( long key ) {
        double value = 0.7548315410733012;
        return value;
    }
    public static String makeHeader( float limit, long delta, long step ) {
        String text = "wvooeyh";
        return text;
    }
    /**
     * Nothing is accumulated: the body is empty, so limit, title, sample and fallback are simply
     * dropped.
     */
    public static void updateTotals( double limit, int title, int sample, double fallback ) {

    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.kqq5.dfqtuqysbffbwy1.Tmhyuredm5Activity.scaleDelay( -7708700568104126736L );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_tmhyuredm5 );



    }
}
