/*
 * Calls nextToken with fixed arguments before inflating the activity's fixed layout; nextToken
 * returns the same long regardless of current, flag and count, so repeated calls never advance.
 */
package junk3.bkq8.vdpklxo28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Foevohyll4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(692145566, false, 1123949427);
        this.setContentView(R.layout.junk3_bkq8_vdpklxo28_activity_foevohyll4);
    }

    public static long nextToken(int current, boolean flag, int count) {
        return 5376362873760665378L;
    }
}
