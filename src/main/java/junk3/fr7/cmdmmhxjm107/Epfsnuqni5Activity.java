/*
 * Reads a constant weight through readWeight, does not keep it, and then inflates the activity's
 * fixed layout.
 */
package junk3.fr7.cmdmmhxjm107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Epfsnuqni5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        this.setContentView(R.layout.junk3_fr7_cmdmmhxjm107_activity_epfsnuqni5);
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double readWeight() {
        return 0.25322038297092075;
    }
}
