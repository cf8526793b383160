/*
 * After setting its layout, the activity calls scoreFor once and ignores the value; the helpers
 * return hard-coded results.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uiywuida7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_uiywuida7);
        scoreFor(0.019078434F, 2771794855156310016L, "ijxllvfrd", true);
    }

    public static boolean isReady(){
        return true;
    }
    /**
     * Every call returns the same double, because no argument is read.
     */
    public static double scoreFor(float bias, long salt, String s, boolean flag){
        return 0.6050272300528236;
    }
}
