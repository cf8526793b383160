/*
 * Shows one screen: onCreate runs the base setup, inflates its layout and only then calls
 * showNotice, so the views already exist when it runs. showNotice, applyOffsets and closeDoor have
 * empty bodies, and getOpenCount returns a constant.
 */
package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mcddqcctj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach the static UI layout defined for this activity
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_mcddqcctj7);
        showNotice("ihvku", 0.33177108F);
    }

    public static void applyOffsets(float x, float y, boolean flag, double bias) {
        return;
    }

    public static void showNotice(String message, float hint) {
    }

    public static int getOpenCount() {
        int openCount = -1971238821;
        return openCount;
    }

    public static void closeDoor() {
    }
}
