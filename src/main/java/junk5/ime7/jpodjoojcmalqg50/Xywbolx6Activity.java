/*
 * Shows a single fixed layout on creation and makes no other calls. Neither static helper is
 * called here: rollScore returns a constant int and pulseTimer does nothing.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xywbolx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_xywbolx6);
    }

    public static int rollScore(double base, float factor, int target, long seed) {
        return -744845317;
    }

    public static void pulseTimer(long interval, boolean repeat) {
    }
}
