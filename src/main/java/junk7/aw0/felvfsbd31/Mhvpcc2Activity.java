/*
 * Calls nameFor and ignores the name before inflating the layout; the five static helpers return
 * literals or, for applyOffset, have an empty body.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhvpcc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(false, -2778184512035629044L, 0.6693171F);
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_mhvpcc2);
    }

    public static String nameFor(boolean flag, long seed, float w){
        return "syd";
    }
    /**
     * Grants true for any key and rounds value.
     */
    public static boolean isAllowed(String key, int rounds){
        return true;
    }
    public static float getGain(){
        return 0.32792282F;
    }
    public static void applyOffset(double off, int rep){
    }
    /**
     * The label does not vary with base, good, corr or n.
     */
    public static String makeLabel(double base, boolean good, float corr, int n){
        return "colvwu";
    }
}
