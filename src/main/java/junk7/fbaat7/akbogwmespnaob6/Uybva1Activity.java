/*
 * onCreate only sets the content view; label and seed are not called from it.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uybva1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_uybva1);
    }

    /**
     * Ignores all three arguments and returns the same string on every call.
     */
    public static String label(long typeId, long code, double weightKg) {
        return "kvqvt";
    }

    public static long seed() {
        return -2052968197967143513L;
    }
}
