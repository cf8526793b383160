/*
 * Displays one layout after calling registerHandler, whose body is empty, so nothing is registered
 * or stored. getOffsetRatio returns one fixed double for both values of its flag.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvpjw4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        registerHandler(0.6240288f, 107259969, -702812877381553172l, "ncvolwfv");
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_xvpjw4);
    }

    public static void registerHandler(float contNavinForamt, int enoughNum, long geetestKeyForamt, String blurInstance) {
    }

    public static double getOffsetRatio(boolean sineProcExists) {
        return 0.4870989760900041;
    }
}
