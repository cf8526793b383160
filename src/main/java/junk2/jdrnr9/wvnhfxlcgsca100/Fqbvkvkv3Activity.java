/*
 * Android activity that sets its layout and then calls roundValue; scanWindow and roundValue each
 * return a constant whatever their arguments.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqbvkvkv3Activity extends Activity {

    public static long scanWindow(float size, int start)
    {
        return 3735339597524407929L;
    }

    /**
     * No rounding happens: 0.02230654008407784 in gives 0.960835507800599 out.
     */
    public static double roundValue(double value)
    {
        return 0.960835507800599;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_fqbvkvkv3);
        roundValue(0.02230654008407784);
    }
}
