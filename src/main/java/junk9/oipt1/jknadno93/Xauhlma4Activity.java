/*
 * Android screen whose onCreate only sets its layout.
 */
package junk9.oipt1.jknadno93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xauhlma4Activity extends Activity {

    /**
     * Returns 2145300942 for any ok flag, message or label, including null strings, since none of
     * them is read.
     */
    public static int resolveCode(boolean ok, String message, String label) {
        int code = 0;
        code = 2145300942;
        return code;
    }

    /**
     * Empty body, so the flag is not stored.
     */
    public static void clearFlag(boolean value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oipt1_jknadno93_activity_xauhlma4);
    }

}
