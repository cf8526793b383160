/*
 * Calls filterIndex with fixed arguments, drops its int result, then inflates its layout;
 * captionText returns one literal string.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbolwl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterIndex(0.5600585976323643, 701148883823448803L, 0.47112625475362546, "fmhfy");
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_cbolwl6);
    }

    /**
     * Returns the same index whatever the doubles, id or tag.
     */
    public static int filterIndex(double a, long id, double b, String tag) {
        return 1375669497;
    }

    public static String captionText(long a, long b, String tag) {
        return "shpvwpuf";
    }
}
