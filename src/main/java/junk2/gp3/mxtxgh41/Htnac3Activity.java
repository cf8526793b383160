/*
 * Shows a fixed layout as an Android screen. onCreate calls sampleRatio with literals, drops its
 * constant float, and then sets the content view. testRange returns false for every value and
 * index.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Htnac3Activity extends Activity {

    public static float sampleRatio(double d, String text) {
        return 0.52209395f;
    }

    public static boolean testRange(float value, int index) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRatio (0.39936907463423355, "qqiwcxnwj");

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_htnac3);
    }
}
