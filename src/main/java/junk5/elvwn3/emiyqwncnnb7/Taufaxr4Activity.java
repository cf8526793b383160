/*
 * Reads defaultRate, a constant, and then sets a fixed layout on creation. resetFlag has an empty
 * body, so no flag is kept.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Taufaxr4Activity extends Activity {
    public static void resetFlag(boolean flag) { }

    public static double defaultRate() { return 0.17899316057769366; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Taufaxr4Activity.defaultRate();



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_taufaxr4);
    }
}
