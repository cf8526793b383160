/*
 * Activity with static layout, heading, scale, caption and subtitle helpers; onCreate reads the
 * scale and then inflates its layout.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myyictk0Activity extends Activity {
    /**
     * adjustLayout has an empty body, so width, height, count and time are not applied to any
     * view.
     */
    public static void adjustLayout(float width, int count, float height, long time) {
    }

    public static java.lang.String getHeading() {
        return "wxwtj";
    }

    /**
     * Returns a fixed float between 0 and 1, which the call in onCreate reads but does not store.
     */
    public static float getScale() {
        return 0.50251377F;
    }

    public static java.lang.String buildCaption(long start, float factor, java.lang.String text, long end) {
        return "lbkuptgp";
    }

    public static java.lang.String getSubtitle(long time, java.lang.String first, java.lang.String second) {
        return "jmyhy";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_myyictk0);
    }
}
