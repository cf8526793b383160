/*
 * Activity that calls getRatio before showing one layout; the helpers return constants, except
 * reloadData, which does nothing.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_ikuqpto4);
    }

    /**
     * Empty body: no data is loaded and no argument is read.
     */
    public static void reloadData(double factor, boolean flag, long seed) {
    }

    public static boolean isPending(boolean flag, boolean other, long seed) {
        return true;
    }

    public static double getRatio() {
        return 0.17381956241902252;
    }

    /**
     * Returns true for any flag and ratio.
     */
    public static boolean isFlagged(boolean flag, float ratio) {
        return true;
    }

}
