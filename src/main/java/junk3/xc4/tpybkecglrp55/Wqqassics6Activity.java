/*
 * Activity with static count, tag and score helpers that return constants; onCreate inflates its
 * layout and then calls getCount.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wqqassics6Activity extends Activity {
    /**
     * getCount returns the same int for any factor, so the call after setContentView could move
     * before it without changing the result.
     */
    public static int getCount(float factor) {
        return 419951115;
    }

    public static java.lang.String buildTag(double ratio, boolean flag, long amount, float factor) {
        return "fwso";
    }

    public static double estimateScore(double ratio, boolean flag, float factor) {
        return 0.12146622678217611;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_wqqassics6);
        getCount(0.23035383F);
    }
}
