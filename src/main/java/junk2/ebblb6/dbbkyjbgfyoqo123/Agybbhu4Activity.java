/*
 * Shows a fixed layout as an Android screen. onCreate calls describeState with literal values,
 * drops the string it returns, which is the same for any input, and then sets the content view.
 */
package junk2.ebblb6.dbbkyjbgfyoqo123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agybbhu4Activity extends Activity {

    public static String describeState(double value, float amount) {
        return "sdxk";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeState (0.10896310723927594, 0.8625672f);

        setContentView(R.layout.junk2_ebblb6_dbbkyjbgfyoqo123_activity_agybbhu4);
    }
}
