/*
 * Android screen whose onCreate only sets its layout. Its static helpers each return a constant
 * assigned in their bodies and read none of their parameters.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrwfqujoe0Activity extends Activity {

    public static double getScale() {
        double scale = 0.0;
        scale = 0.8187122496831719;
        return scale;
    }

    public static int toggleMode(int bonus) {
        int mode = 0;
        mode = -1896827673;
        return mode;
    }

    /**
     * Returns a fixed string in which score, text and target do not appear, and null arguments
     * cause no error since none of them is read.
     */
    public static String renderText(String score, String text, long target) {
        String result = "";
        result = "unwyt";
        return result;
    }

    public static int getVersion() {
        int version = 0;
        version = -1697383230;
        return version;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_yrwfqujoe0);
    }

}
