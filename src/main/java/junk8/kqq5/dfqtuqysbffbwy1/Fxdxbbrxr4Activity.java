/*
 * Calls estimateDelay once with literal arguments before showing its layout, and drops the double
 * it returns.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxdxbbrxr4Activity extends Activity {
    /**
     * elapsed, base and extra are never read, so even very large long values cannot cause an
     * overflow here.
     */
    public static double estimateDelay( long elapsed, double base, long extra ) {
        double value = 0.26520109864792873;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.kqq5.dfqtuqysbffbwy1.Fxdxbbrxr4Activity.estimateDelay( 7678169008875829797L, 0.18286283107267975, 8967269623844537519L );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_fxdxbbrxr4 );



    }
}
