/*
 * onCreate runs computeStats on constant inputs, discards the returned string, and then sets the
 * content view from the layout.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xsgieot1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStats("smhra", 0.20158371123866559, -795052263, false);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_xsgieot1);
    }

    public static String computeStats(String clientId, double namespace, int payloadSize, boolean isMock) {
        return "yxognthbo";
    }

    /**
     * Returns a fixed int for any nodeId.
     */
    public static int symCode(double nodeId) {
        return 1185879256;
    }

    /**
     * Takes no input and encodes nothing, so the long it returns is a constant.
     */
    public static long symEncode() {
        return -8133374526786085224L;
    }
}
