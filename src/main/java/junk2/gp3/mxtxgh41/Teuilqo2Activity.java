/*
 * Shows a fixed layout as an Android screen. onCreate sets the content view, then calls getCaption
 * and ignores the constant string it returns.
 */
package junk2.gp3.mxtxgh41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Teuilqo2Activity extends Activity {

    public static String getCaption() {
        return "grifsf";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gp3_mxtxgh41_activity_teuilqo2);

        getCaption();
    }
}
