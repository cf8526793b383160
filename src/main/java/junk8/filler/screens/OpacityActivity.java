/*
 * An Android screen whose onCreate reads an opacity through getOpacity and then sets its layout.
 * The value read is the same on every call and is not applied to any view.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OpacityActivity extends Activity {

    public static float getOpacity() {
        return 0.46569562F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk8_hv4_ixitce90_activity_efnwfchnb6);
    }
}
