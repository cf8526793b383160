/*
 * Displays a fixed layout as an Android screen. onCreate calls describeCode, which is declared
 * after it, with a literal int and drops the constant string it returns before setting the content
 * view. mixLevel and hasEntry also return fixed values for any input.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwmwersl0Activity extends Activity {

    public static float mixLevel(int level, boolean flag, float value) {
        return 0.894621f;
    }

    public static void clearState()
    {

    }

    public static boolean hasEntry(String key, int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeCode (482013832);

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_cwmwersl0);
    }

    public static String describeCode(int i) {
        return "llvpyadlu";
    }

}
