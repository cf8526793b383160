/*
 * An Android screen that inflates its layout and then calls checkThreshold. Each static helper
 * ignores its parameters: most return a constant and updateLevel does nothing.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Juaobrnr2Activity extends Activity {

    public static boolean checkThreshold(float limit, long id, float scale) {
        return false;
    }

    public static void updateLevel(float scale, long id, int count, boolean flag) {
    }

    public static float measureDistance(double value) {
        return 0.30621552F;
    }

    public static boolean combineFlags(boolean first, boolean second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_juaobrnr2);
        // This runs after setContentView, so the view already exists. checkThreshold returns false
        // whatever it is passed, and the result is not read, so the layout is unaffected.
        checkThreshold(0.69792503F, 6046471240963771196L, 0.06699866F);
    }
}
