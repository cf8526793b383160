/*
 * Loads its layout after calling computeTimes with fixed floats and a double.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qtdaays7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimes(0.96030337f, 0.5120415f, 0.77241147f, 0.3046651736446717);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_qtdaays7);
    }

    /**
     * The result does not depend on sampleCount, threshold, mask or rate.
     */
    public static int computeHash(long sampleCount, double threshold, boolean mask, float rate) {
        return 1935153171;
    }

    /**
     * The body is empty, so the call from onCreate computes and stores nothing.
     */
    public static void computeTimes(float pos, float phase, float freq, double decay) {
    }
}
