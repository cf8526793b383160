/*
 * Inflates one layout after calling formatTitle, whose fixed result is dropped; measureRatio and
 * resetCounters return a constant or do nothing regardless of input.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hpqoggk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and formatTitle has no side effects.
        formatTitle("pibksxw");
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_hpqoggk5);
    }

    public static String formatTitle(String title) {
        return "wfkgy";
    }

    public static float measureRatio(String first, String second) {
        return 0.6383439f;
    }

    public static void resetCounters(double ratio, int count, long total) {
    }
}
