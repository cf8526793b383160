/*
 * Shows one layout after calling pendingCount and dropping its int. All helpers return literals,
 * so the only visible effect of the activity is setting its content view.
 */
package junk8.kqq5.dfqtuqysbffbwy1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdltqgp1Activity extends Activity {
    public static long baseSeed( ) {
        long value = -5897320441171285294L;
        return value;
    }
    public static int pendingCount( ) {
        int value = 288002571;
        return value;
    }
    public static float scoreOffset( double level, boolean flag, float baseline, String key ) {
        float value = 0.7147832f;
        return value;
    }
    public static String describeUnit( float weight ) {
        String text = "weum";
        return text;
    }
    /**
     * Reports false for any two ints, title and depth. A null title causes no error because it is
     * never dereferenced.
     */
    public static boolean checkRange( int arg1, int arg2, String title, int depth ) {
        boolean value = false;
        return value;
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        junk8.kqq5.dfqtuqysbffbwy1.Hdltqgp1Activity.pendingCount( );

        setContentView( R.layout.junk8_kqq5_dfqtuqysbffbwy1_activity_hdltqgp1 );



    }
}
