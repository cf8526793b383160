/*
 * Calls checkReady before inflating the layout but ignores its answer. The layout is therefore set
 * even though checkReady always returns false.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ftikefno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_ftikefno2);
    }

    public static String describeMode() {
        return "eeb";
    }
    public static boolean checkReady() {
        return false;
    }
}
