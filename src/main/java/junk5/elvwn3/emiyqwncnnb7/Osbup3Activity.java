/*
 * Sets a fixed layout on creation, then calls isReady, which is always false. checkPair is always
 * true and applyDelta does nothing, while estimateDelay and formatNote return constants, so no
 * state is read or changed.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osbup3Activity extends Activity {
    public static boolean isReady() { return false; }

    public static boolean checkPair(String first, String second, int count) { return true; }

    public static double estimateDelay(long stamp, int a, int b, long c) { return 0.43639937835165854; }

    public static String formatNote(double ratio, String text) {
        return "buekhejd";
    }

    public static void applyDelta(double ratio, long stamp, float level) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_osbup3);

        Osbup3Activity.isReady();
    }
}
