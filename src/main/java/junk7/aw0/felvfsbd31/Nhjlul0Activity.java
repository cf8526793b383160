/*
 * Calls isRunning and drops the result before inflating the layout; the remaining helpers return
 * literals regardless of input.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nhjlul0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning();
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_nhjlul0);
    }

    public static boolean isRunning(){
        return true;
    }
    /**
     * n, label, flags and max do not bound or change the count.
     */
    public static int countRetries(long n, String label, long flags, int max){
        return 1251174416;
    }
    public static float scaleFor(String name, boolean up, double raw, String suffix){
        return 0.24690968F;
    }
    /**
     * The rate is fixed, since s and x are ignored.
     */
    public static double probeRate(String s, boolean x){
        return 0.4244830948349796;
    }
}
