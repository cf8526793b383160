/*
 * Inflates its own layout on creation and then calls buildLabel once with fixed arguments,
 * discarding the string it returns.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ammwewj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_ammwewj6);

        buildLabel(0.07186660661717048, 7090793893788066358L, "cymenip");

    }

    /**
     * Returns the same float for any input; neither maxInput nor includeExtended is read.
     */
    public static float scaleFactor(long maxInput, boolean includeExtended) {
        return 0.84061056f;
    }
    /**
     * Yields the same short string whatever ratio, id or suffix is passed, so a null suffix is
     * accepted.
     */
    public static String buildLabel(double ratio, long id, String suffix) {
        return "wvt";
    }
}
