/*
 * Calls pollCount and then inflates the activity's fixed layout; the four static helpers each
 * return a constant and share no fields.
 */
package junk2.tam9.owmjp10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfiugpfa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pollCount returns a negative constant that onCreate does not store, and the call changes
        // nothing about the layout set next.
        pollCount();
        this.setContentView(R.layout.junk2_tam9_owmjp10_activity_vfiugpfa3);
    }

    public static int pollCount() {
        return -1740292078;
    }

    /**
     * Returns true for every input, including a null flag, a NaN label or any score; isEnabled
     * below behaves the same way.
     */
    public static boolean isReady(String flag, float label, boolean limit, int score) {
        return true;
    }

    public static boolean isEnabled(String ratio, double title) {
        return true;
    }

    public static double sumWeight(int max, String title, float count, String status) {
        return 0.7423308605311001;
    }
}
