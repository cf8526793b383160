/*
 * Activity that calls isLocked, which always returns false, and then sets its layout; the other
 * helpers also return constants, and isRouteVisible always returns true.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Doaser2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_doaser2);
    }

    /**
     * Returns one fixed long; none of the four arguments is read, so no distance is computed from
     * them.
     */
    public static long computeDistance(float linkRating, long openedCount, double rating,
            long popularity) {
        return 4405255572827752373L;
    }

    public static int zoomLevel() {
        return 2135413305;
    }

    public static boolean isRouteVisible(boolean showDirections, double selectedIndex) {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }
}
