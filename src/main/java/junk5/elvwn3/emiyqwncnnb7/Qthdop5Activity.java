/*
 * Calls isBlank and then sets a fixed layout on creation. isBlank answers false for every input,
 * null included.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qthdop5Activity extends Activity {
    public static boolean isBlank(String text) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qthdop5Activity.isBlank("bnvhacibo");



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_qthdop5);
    }
}
