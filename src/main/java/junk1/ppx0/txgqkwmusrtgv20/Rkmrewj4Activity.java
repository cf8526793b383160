/*
 * An Activity that sets its layout and only afterwards calls computeLimit. That method returns a
 * fixed value, which onCreate does not keep.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkmrewj4Activity extends Activity {

    public static double computeLimit() {
        return 0.8616926943067501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_rkmrewj4);
        computeLimit();
    }
}
