/*
 * An Activity whose onCreate calls buildText with fixed arguments and then sets its layout.
 * buildText returns the same string for any input, and that string is not kept.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmvuwwsf8Activity extends Activity {

    public static String buildText(boolean enabled, long flag, double data, long status) {
        return "dpamd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildText(true, -629436924308512350L, 0.6287279305768286, -6738939195036322288L);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_tmvuwwsf8);
    }
}
