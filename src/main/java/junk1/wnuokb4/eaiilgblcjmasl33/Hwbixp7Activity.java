/*
 * On creation calls computeWeight, whose result is one constant whatever its two ints and float
 * are, then sets a single fixed layout as the screen.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwbixp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1954160842, -1481042018, 0.95538837f);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_hwbixp7);
    }

    public static long computeWeight(int i, int i2, float f) {
        return 5073116705321786860L;
    }
}
