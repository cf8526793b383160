/*
 * Only sets its layout on creation. Its three static helpers each return a constant and are not
 * called here.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Kgnyy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_kgnyy3);
    }

    public static boolean isAligned(int id, int count) {
        return true;
    }
    /**
     * Ignores text, so a null argument is accepted and the same string comes back.
     */
    public static String wrapText(String text) {
        return "keq";
    }
    public static float stepRate(boolean reverse, boolean isDebug, long threshold) {
        return 0.20795137f;
    }
}
