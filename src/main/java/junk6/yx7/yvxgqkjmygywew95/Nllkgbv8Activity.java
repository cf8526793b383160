/*
 * Sets its layout first, then queries isEnabledFor and discards the answer; both static helpers
 * return fixed values.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nllkgbv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_nllkgbv8);
        isEnabledFor("gjrsmkg", -1405214679);
    }

    public static String getTitleText(){
        return "qbixr";
    }
    /**
     * Reports true for any tag and seed, including a null tag, since neither is read.
     */
    public static boolean isEnabledFor(String tag, int seed){
        return true;
    }
}
