/*
 * An Android screen that calls convertValue and then inflates its layout. convertValue returns a
 * fixed double whatever scale it receives, so the call does not change the screen.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owlrpeb4Activity extends Activity {

    public static double convertValue(float scale) {
        return 0.6929084067899227;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertValue(0.041071057F);
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_owlrpeb4);
    }
}
