/*
 * Android screen that calls gaugeLevel with fixed arguments and then sets its layout. gaugeLevel
 * returns a constant float whatever it gets, and notifyChange returns at once.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pasfoy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaugeLevel(0.7340065791169039, 7854818662201675628L);

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_pasfoy2);
    }

    /**
     * Returns without passing value, code or message anywhere.
     */
    public static void notifyChange(double value, int code, String message) {
        return;
    }

    public static float gaugeLevel(double value, long stamp) {
        return 0.3874445f;
    }
}
