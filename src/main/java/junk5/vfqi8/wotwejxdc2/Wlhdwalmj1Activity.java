/*
 * Creates an activity that calls describeRange before setting its layout and ignores the string it
 * returns. Each of the three static helpers returns a fixed value without reading its parameters.
 * Because of this, summarizeText accepts a null label without failing.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wlhdwalmj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeRange(-6059194024156783966L, -7446130164474322422L, true);
        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_wlhdwalmj1);
    }

    public static String describeRange(long count, long index, boolean enabled) {
        return "vys";
    }

    public static float estimateCost(float rate, int index) {
        return 0.07818484f;
    }

    public static String summarizeText(double index, String label, boolean enabled) {
        return "uci";
    }

}
