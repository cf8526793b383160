/*
 * Activity that sets its layout and then calls menuPadding, discarding the float it returns.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktxcb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_ktxcb1);
        menuPadding();
    }

    /**
     * Returns the same float for every uiVersion.
     */
    public static float computeMenuScale(long uiVersion) {
        return 0.6533664F;
    }

    public static float menuPadding() {
        return 0.42729938F;
    }
}
