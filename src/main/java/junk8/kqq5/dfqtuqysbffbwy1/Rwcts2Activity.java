/*
 * Shows a fixed layout after calling buildCaption with literal arguments and dropping the string.
 * Each helper returns a literal and reads none of its parameters, so width, height and the other
 * inputs never reach any computation.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rwcts2Activity extends Activity {
    public static long offsetSpan( long left, boolean bright, float radius, int flags ) {
        long value = -320329347818447407L;
        return value;
    }
    public static String buildCaption( boolean defaultValue, long index ) {
        String text = "fmjwrpowjq";
        return text;
    }
    /**
     * True for every index, including negative ones.
     */
    public static boolean isVisible( int index ) {
        boolean value = true;
        return value;
    }
    public static int measureArea( long width, long height, double gain, float alpha ) {
        int value = -13265077;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.kqq5.dfqtuqysbffbwy1.Rwcts2Activity.buildCaption( true, 8754945287352042735L );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_rwcts2 );



    }
}
