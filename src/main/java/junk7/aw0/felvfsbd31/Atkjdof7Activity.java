/*
 * Calls updateProgress with fixed arguments before setting its layout; both static methods have
 * empty bodies, so neither call changes any state.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atkjdof7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(-714217142, 0.6098897071132974, 0.2659410715913667, 5552578134363364968L);
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_atkjdof7);
    }

    public static void updateProgress(int total, double cur, double frac, long ts){
    }
    /**
     * Accepts a message, state and prob but performs no action with them.
     */
    public static void notifyUser(String message, int state, double prob){
    }
}
