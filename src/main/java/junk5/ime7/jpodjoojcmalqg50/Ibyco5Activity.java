/*
 * Inflates one fixed layout in onCreate after calling applyGain, whose constant return value is
 * thrown away and does not affect the view.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibyco5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.7005929F);
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_ibyco5);
    }

    public static float applyGain(float level) {
        return 0.9988839F;
    }
}
