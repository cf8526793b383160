/*
 * Android activity that calls drawOverlay before setting its layout; drawOverlay returns at once
 * without drawing, and the remaining static helpers return fixed literals whatever their inputs.
 */
package junk2.jdrnr9.wvnhfxlcgsca100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jebqqgm0Activity extends Activity {

    public static double paddingRatio()
    {
        return 0.49970556005292455;
    }

    /**
     * Always false, whatever code, value or threshold is passed.
     */
    public static boolean acceptsInput(int code, double value, float threshold)
    {
        return false;
    }

    /**
     * The same long comes back for any time, including zero or a negative value.
     */
    public static long delayFor(long time)
    {
        return 7249058138079390636L;
    }

    public static String describeState(boolean active, double value, boolean verbose)
    {
        return "wvoix";
    }

    public static void drawOverlay(double x, double y, boolean visible, float alpha)
    {
        return;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawOverlay(0.9929390488059969,0.5777079508217143,false,0.50765496f);
        setContentView(R.layout.junk2_jdrnr9_wvnhfxlcgsca100_activity_jebqqgm0);
    }
}
