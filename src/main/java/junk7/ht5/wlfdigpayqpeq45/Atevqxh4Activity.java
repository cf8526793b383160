/*
 * onCreate calls sync with fixed values before setting the content view. sync and log both have
 * empty bodies, so the call changes nothing.
 */
package junk7.ht5.wlfdigpayqpeq45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atevqxh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sync(0.08009101375024241, 1489238307);
        setContentView(R.layout.junk7_ht5_wlfdigpayqpeq45_activity_atevqxh4);
    }

    public static void log(String uptime) {
    }

    public static void sync(double oldValue, int feat) {
    }
}
