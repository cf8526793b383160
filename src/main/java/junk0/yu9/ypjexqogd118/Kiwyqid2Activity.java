/*
 * An Android screen that calls getWeight and then inflates its layout. Each static helper returns
 * a fixed value and ignores any argument. getExpiry gives one long for either flag, and getOffset
 * gives one long for any name.
 */
package junk0.yu9.ypjexqogd118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kiwyqid2Activity extends Activity {

    public static long getExpiry(boolean flag) {
        return -1220756603361362947L;
    }

    public static float getWeight() {
        return 0.12880999F;
    }

    public static String getTag() {
        return "ssl";
    }

    public static long getOffset(String name) {
        return -4339448314594254601L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from getWeight is not stored, so removing this call would not alter the
        // screen.
        getWeight();
        setContentView(R.layout.junk0_yu9_ypjexqogd118_activity_kiwyqid2);
    }
}
