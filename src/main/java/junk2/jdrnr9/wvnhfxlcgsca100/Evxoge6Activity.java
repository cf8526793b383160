/*
 * Android activity that calls readAmount with a fixed key and default before setting its layout;
 * each static helper returns a literal that does not depend on its arguments.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evxoge6Activity extends Activity {

    public static double dropRate()
    {
        return 0.6269187197906474;
    }

    public static double fillRatio()
    {
        return 0.6155723426617836;
    }

    public static float wrapAngle(double angle)
    {
        return 0.1116482f;
    }

    /**
     * No lookup happens; the result is 0.24553013f whatever the key or defaultValue.
     */
    public static float readAmount(String key, int defaultValue)
    {
        return 0.24553013f;
    }

    public static int mergeFields(String first, double weight, String second, String third)
    {
        return 827407923;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAmount("fwprbsbdca",-147152740);
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_evxoge6);
    }
}
