/*
 * Inflates its layout, then calls formatCode with a fixed id and drops the string; the static
 * helpers return constants or do nothing.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uxmimw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_uxmimw3);
        formatCode(-6117432287484217685L);
    }

    public static void resetState(){
    }
    public static String formatCode(long id){
        return "peamtlxeac";
    }
    /**
     * The index comes out the same for any w, flip, strict or bias.
     */
    public static int pickIndex(float w, boolean flip, boolean strict, double bias){
        return -1049365499;
    }

}
