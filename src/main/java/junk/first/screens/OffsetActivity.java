/*
 * Activity that inflates a single layout; its one helper returns a fixed int without reading its
 * inputs.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(0.44031852f, "liechggq", 0.9331890639236209);
        setContentView(R.layout.junk8_sn3_lgvtrs58_activity_rfrixpja6);
    }

    /**
     * Any ratio, label (null included) or factor yields the same result.
     */
    public static int getOffset(float ratio, String label, double factor) {
        return -1243399793;
    }

}
