/*
 * Inflates one layout after calling tokenFor, whose fixed string is thrown away; sessionTimeout
 * returns a constant double.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyqnjs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(true, "yjngjp", "uvr", -372504354);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_tyqnjs0);
    }

    /**
     * Neither key nor salt is read, so a null argument does not throw.
     */
    public static String tokenFor(boolean flag, String key, String salt, int count) {
        return "nowj";
    }

    public static double sessionTimeout() {
        return 0.3261637549119212;
    }
}
