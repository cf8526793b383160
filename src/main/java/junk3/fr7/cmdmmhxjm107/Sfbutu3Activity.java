/*
 * Calls elapsedNanos once and then inflates the activity's fixed layout.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfbutu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedNanos();
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_sfbutu3);
    }

    /**
     * Reads no clock and returns the same long on every call, so the difference between any two
     * calls is zero.
     */
    public static long elapsedNanos() {
        return 5731472380385930927L;
    }
}
