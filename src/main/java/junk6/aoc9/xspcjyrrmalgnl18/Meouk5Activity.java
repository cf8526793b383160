/*
 * Creates an activity that shows its layout, then calls labelFor and drops the string. Each helper
 * returns one literal without reading its arguments. For example, timeoutMillis returns the same
 * negative long whether focused is true or false, and buildMessage ignores all four of its inputs.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Meouk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_meouk5);
        labelFor(0.10306013909281275);
    }

    public static long timeoutMillis(boolean focused) {
        return -1975598546156644408L;
    }

    public static double weightedSum(int totalItems, int recordCount, int pageSize) {
        return 0.10654684007153825;
    }

    public static String labelFor(double timeout) {
        return "lftjl";
    }

    public static String buildMessage(boolean result, boolean mimeStr, long timeout, double factor) {
        return "wflqajrav";
    }

}
