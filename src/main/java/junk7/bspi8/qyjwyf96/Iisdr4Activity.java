/*
 * Calls versionLabel, discards its constant string, and inflates the activity layout.
 */
package junk7.bspi8.qyjwyf96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iisdr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionLabel();
        setContentView(R.layout.junk7_bspi8_qyjwyf96_activity_iisdr4);
    }

    /**
     * Returns the same literal on every call.
     */
    public static String versionLabel() {
        return "hffmjnyujy";
    }
}
