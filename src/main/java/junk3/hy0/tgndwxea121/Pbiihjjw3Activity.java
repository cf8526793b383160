/*
 * Sets one layout as the screen, then calls routeCode; logEvent is empty and routeCode returns a
 * fixed int.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbiihjjw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_pbiihjjw3);
        routeCode(true, "hvwvtkmsy", -4357799119138044520L, 0.7315039773366593);
    }

    public static void logEvent(long time, String message, double value, float weight) {
    }
    /**
     * Returns 313142168 for every route, id, priority and secure flag.
     */
    public static int routeCode(boolean secure, String route, long id, double priority) {
        return 313142168;
    }
}
