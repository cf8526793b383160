/*
 * Displays a fixed layout as an Android screen. onCreate calls parseStamp with a literal, which
 * returns one constant long without reading the text, and then sets the content view. blendAlpha
 * and selectCount likewise ignore their inputs.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ncsmuwq5Activity extends Activity {

    public static long parseStamp(String text) {
        return -4226311586532386559l;
    }


    public static float blendAlpha(float alpha, double factor) {
        return 0.5406457f;
    }

    public static int selectCount(boolean flag, int count)
    {
        return 106452096;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseStamp ("cyb");

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_ncsmuwq5);
    }
}
