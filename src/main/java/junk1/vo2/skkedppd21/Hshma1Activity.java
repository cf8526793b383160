/*
 * An Activity that sets its layout and then calls isLocked, which always returns false; the result
 * is not kept. buildMessage returns a fixed string whatever its arguments.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hshma1Activity extends Activity {

    public static String buildMessage(String limit, float handler) {
        return "pgwucaywsg";
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_hshma1);
        isLocked();
    }
}
