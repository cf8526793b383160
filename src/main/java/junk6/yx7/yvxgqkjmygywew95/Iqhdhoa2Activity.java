/*
 * Inflates its layout after one call to blendValues whose result is dropped; every static helper
 * here returns a fixed literal and reads none of its parameters.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqhdhoa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.2529066227245578, 0.3673802526842983);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_iqhdhoa2);
    }

    /**
     * The output is constant, so swapping a and b or passing NaN makes no difference.
     */
    public static double blendValues(double a, double b){
        return 0.9562586985358613;
    }
    public static int quantize(float f){
        return -828544065;
    }
    public static float getBaseRatio(){
        return 0.9780241F;
    }
    public static float ratioFor(boolean b, String s, double d, int i){
        return 0.921504F;
    }

}
