/*
 * An Activity that sets its layout and then calls buildSuffix, whose fixed string is not kept.
 * buildPrefix likewise returns a constant and is not called here.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Auptjtt3Activity extends Activity {

    public static String buildPrefix() {
        return "shonmdijs";
    }

    public static String buildSuffix() {
        return "iecgi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_auptjtt3);
        buildSuffix();
    }
}
