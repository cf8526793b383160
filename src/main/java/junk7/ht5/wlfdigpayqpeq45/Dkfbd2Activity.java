/*
 * onCreate calls bias with fixed arguments and discards the double it returns, then sets the
 * content view.
 */
package junk7.ht5.wlfdigpayqpeq45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dkfbd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bias(0.17822546f, false);
        setContentView(R.layout.junk7_ht5_wlfdigpayqpeq45_activity_dkfbd2);
    }

    /**
     * Ignores port, scale and weight and returns one fixed double, so a zero or negative port
     * makes no difference.
     */
    public static double average(int port, int scale, float weight) {
        return 0.6672749711616093;
    }

    public static long window(boolean level, long secretKey, float offset, long bytesRead) {
        return 2756715373253256334L;
    }

    /**
     * The body is empty, and onCreate does not call it.
     */
    public static void mark(int limit, float gamma) {
    }

    public static double bias(float deviceId, boolean errNo) {
        return 0.781251307253099;
    }
}
