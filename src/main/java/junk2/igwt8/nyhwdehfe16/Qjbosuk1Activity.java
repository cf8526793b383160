/*
 * Android activity that calls scaleSlot with fixed arguments before setting its layout; scaleSlot
 * returns the same float whatever it is given.
 */
package junk2.igwt8.nyhwdehfe16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qjbosuk1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSlot("dcytuckfwe",0.43102664f,true,4460705494993018832L);
        setContentView(R.layout.junk2_igwt8_nyhwdehfe16_activity_qjbosuk1);
    }

    public static float scaleSlot(String name, float scale, boolean enabled, long id)
    {
        return 0.35119128f;
    }
}
