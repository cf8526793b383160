/*
 * Sets its layout and only then calls ceilingCount, dropping the int. Both helpers return
 * literals, so swapping that order changes nothing on screen.
 */
package junk8.iqac1.ujdtuuq73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybfkrp1Activity extends Activity {
    /**
     * The result is the same long for any scale, baseline or either default flag.
     */
    public static long blendSeries( long defaultValue, float scale, float baseline, boolean defaultValue2 ) {
        long value = 5098309483389395396L;
        return value;
    }
    public static int ceilingCount( float alpha, double radius, double minimum ) {
        int value = 1822828634;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.junk8_iqac1_ujdtuuq73_activity_ybfkrp1 );

        junk8.iqac1.ujdtuuq73.Ybfkrp1Activity.ceilingCount( 0.78093195f, 0.7652813293280555, 0.26196318459769397 );

    }
}
