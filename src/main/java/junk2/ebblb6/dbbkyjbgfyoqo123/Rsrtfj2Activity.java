/*
 * Shows a fixed layout as an Android screen. onCreate sets the content view and then calls
 * isActive, which always returns true, and ignores the result. compareStamps returns the same int
 * for any two stamps.
 */
package junk2.ebblb6.dbbkyjbgfyoqo123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rsrtfj2Activity extends Activity {

    public static int compareStamps(long first, long second)
    {
        return -637390533;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ebblb6_dbbkyjbgfyoqo123_activity_rsrtfj2);

        isActive();
    }
}
