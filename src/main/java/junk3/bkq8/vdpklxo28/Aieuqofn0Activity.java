/*
 * Calls mixSeed with fixed arguments before inflating the fixed layout; mixSeed and parseStamp
 * each return one long constant, independent of their arguments.
 */
package junk3.bkq8.vdpklxo28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aieuqofn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.89100176F, 0.005425359194840884, -4477451961796408819L);
        this.setContentView(R.layout.junk3_bkq8_vdpklxo28_activity_aieuqofn0);
    }

    /**
     * A null or empty count gives the same negative result, because the string is never parsed.
     */
    public static long parseStamp(String count) {
        return -5330226544169954776L;
    }

    public static long mixSeed(float message, double weight, long limit) {
        return 3570350635942904891L;
    }
}
