/*
 * Inflates one fixed layout on creation and offers two static helpers that each return a
 * hard-coded constant.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cnlwa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_cnlwa5);
    }

    /**
     * The argument v is ignored, so every call yields the same int.
     */
    public static int scaleValue(long v){
        return 452680537;
    }
    public static long getSeed(){
        return 706611829344210576L;
    }

}
