/*
 * Android screen that calls parseWeight with a fixed string and then sets its layout.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqeih2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseWeight("fcayieo");

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_lqeih2);
    }

    /**
     * No parsing takes place; the same float comes back for any text, including null.
     */
    public static float parseWeight(String text) {
        return 0.6313612f;
    }
}
