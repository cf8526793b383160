/*
 * Activity that calls computeElapsed with literal arguments before setting its layout;
 * computeElapsed and timerScale each return one fixed value.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odwmmyee7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElapsed(4511572410262727700L, "adahaumqn");
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_odwmmyee7);
    }

    /**
     * Neither duration nor content is read, so the result is the same for any input.
     */
    public static double computeElapsed(long duration, String content) {
        return 0.5254623616794679;
    }

    public static float timerScale() {
        return 0.6121945F;
    }
}
