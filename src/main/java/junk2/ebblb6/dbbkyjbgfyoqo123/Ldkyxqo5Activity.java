/*
 * Displays a fixed layout as an Android screen. onCreate sets the content view and then calls
 * pickSlot, ignoring its constant result. scoreMatch and checkBounds likewise return fixed values
 * without reading their arguments, and resetTimer's body is empty.
 */
package junk2.ebblb6.dbbkyjbgfyoqo123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldkyxqo5Activity extends Activity {

    public static float scoreMatch(String first, String second) {
        return 0.9372231f;
    }

    public static void resetTimer(double value)
    {

    }

    public static int pickSlot()
    {
        return 304169855;
    }

    public static boolean checkBounds(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ebblb6_dbbkyjbgfyoqo123_activity_ldkyxqo5);

        pickSlot();
    }
}
