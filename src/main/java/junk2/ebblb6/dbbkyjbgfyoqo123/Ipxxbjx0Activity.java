/*
 * Shows a fixed layout as an Android screen. onCreate calls weighValue, drops the constant float
 * it returns, and then sets the content view. applyFilter's body is empty, so it has no effect for
 * any input.
 */
package junk2.ebblb6.dbbkyjbgfyoqo123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ipxxbjx0Activity extends Activity {

    public static float weighValue(String text) {
        return 0.109254f;
    }


    public static void applyFilter(String text, boolean flag)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighValue("wvckxqpikm");

        setContentView(R.layout.junk2_ebblb6_dbbkyjbgfyoqo123_activity_ipxxbjx0);
    }
}
