/*
 * Calls hashInputs and then sets a fixed layout on creation. hashInputs and mixSeed return the
 * same constant for every input, so their results do not vary with the seed, label or ratio.
 */
package junk5.aytii5.hfsuasgmebfndd38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lemiy5Activity extends Activity {
    public static long mixSeed(long seed, float level, String tag) { return 3844172474600410121L; }

    public static int hashInputs(boolean flag, String label, double ratio) { return -2105870373; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lemiy5Activity.hashInputs(false, "hmwixsfdh", 0.08089867095367032);



        setContentView(R.layout.junk5_aytii5_hfsuasgmebfndd38_activity_lemiy5);
    }
}
