/*
 * Android activity that calls toggleMode(false) before setting its layout; toggleMode keeps no
 * mode state, and every static helper either returns at once or returns a fixed literal.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krvniewv1Activity extends Activity {

    public static String defaultPath()
    {
        return "tkqhkjumco";
    }

    public static void pushSample(float value, double time)
    {
        return;
    }

    public static double toggleMode(boolean enabled)
    {
        return 0.5071907177799169;
    }

    /**
     * The text is not measured, so null is accepted, and the width is the same for any padding.
     */
    public static float fitWidth(String text, float width, int padding)
    {
        return 0.3868841f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_krvniewv1);
    }
}
