/*
 * Only inflates its layout on creation; the three static helpers are not called here and each
 * returns a literal.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxpbx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_fxpbx6);
    }

    /**
     * id and pos are ignored, so every lookup lands on one slot value.
     */
    public static int getSlot(long id, int pos){
        return 2096322604;
    }
    public static double convertScale(int v){
        return 0.737259654690007;
    }
    public static long pollCount(double t, float s, long mark, boolean toggle){
        return 3261597341522520923L;
    }
}
