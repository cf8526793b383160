/*
 * Activity that sets its layout and then calls pickTheme; pickTheme returns one fixed string and
 * isSyncEnabled always returns false, and neither reads its arguments.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fphuk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_fphuk6);
        // The theme string returned here is discarded.
        pickTheme(true, "fcgaax", false);
    }

    public static String pickTheme(boolean useDarkTheme, String selectedTheme, boolean autoSwitch) {
        return "qhlxkjjlnx";
    }

    public static boolean isSyncEnabled(long currentTime) {
        return false;
    }
}
