/*
 * Activity with static permission, message, description, average and id helpers, each returning a
 * constant; onCreate passes a seed through nextId and then inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdmsngr3Activity extends Activity {
    public static boolean isAllowed(float factor, long amount, java.lang.String text) {
        return true;
    }

    public static java.lang.String buildMessage(int value, double ratio, long amount, java.lang.String text) {
        return "vgpfijn";
    }

    public static java.lang.String describeItem(java.lang.String text, boolean flag) {
        return "psqr";
    }

    public static double computeAverage(int value, java.lang.String text, boolean first, boolean second) {
        return 0.5233455498757886;
    }

    /**
     * nextId does not derive its result from previous: any input, such as the negative seed in
     * onCreate, yields the same positive long, so repeated calls return equal ids.
     */
    public static long nextId(long previous, boolean flag) {
        return 5035702686696036613L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextId(-8788008011222692314L, false);
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_mdmsngr3);
    }
}
