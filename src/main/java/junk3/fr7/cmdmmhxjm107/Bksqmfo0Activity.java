/*
 * Calls clearState and then inflates the fixed layout. clearState has an empty body and the class
 * keeps no fields, so isActive stays true and describeStatus returns the same string before and
 * after it.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bksqmfo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_bksqmfo0);
    }

    public static boolean isActive() {
        return true;
    }

    public static String describeStatus() {
        return "lyocdhkcc";
    }

    public static void clearState() {
    }
}
