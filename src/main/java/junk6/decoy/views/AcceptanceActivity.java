/*
 * An Android screen that, on creation, calls a static check and then inflates its layout. Each
 * static helper ignores its arguments and returns one fixed value, so no result depends on input.
 */
package junk6.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AcceptanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call runs before setContentView and its returned true is discarded, so placing it
        // earlier or later changes nothing visible.
        isAccepted(-2064197673, 1259654364, 0.8349256f);
        setContentView(R.layout.junk6_owrbx0_oxntfdi68_activity_daswhd5);
    }

    public static double weightFactor(float factor) {
        return 0.23915558165710893;
    }

    public static float offsetRatio(long base, double factor, boolean enabled) {
        return 0.21523666f;
    }

    public static int buildNumber() {
        return -386002586;
    }

    public static boolean isAccepted(int level, int code, float factor) {
        return true;
    }

}
