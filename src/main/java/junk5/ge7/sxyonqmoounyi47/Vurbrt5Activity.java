/*
 * Sets up a screen whose onCreate first calls makeCode and discards the string, then loads the
 * layout; the other helpers also return fixed values.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vurbrt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCode();
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_vurbrt5);
    }

    public static double calculateSize(boolean display, float quality) {
        return 0.1577736484483686;
    }

    /**
     * Takes no input and produces the same four-letter literal each time.
     */
    public static String makeCode() {
        return "aaei";
    }

    public static boolean isValid() {
        return true;
    }

    /**
     * Returns true for any count and sliceNumber, including zero or negative values.
     */
    public static boolean checkFeatureComplete(int count, int sliceNumber) {
        return true;
    }
}
