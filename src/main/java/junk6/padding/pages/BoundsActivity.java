/*
 * A screen that calls updateBounds before inflating its layout. Three of its four static helpers
 * have empty bodies, and countMatches returns a fixed negative int.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.11593704277218442, 0.6683333f, 0.5492109247067277);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_axage5);
    }

    public static void applyTheme(String name, boolean enabled, float value, float ratio) {
    }

    public static void trackProgress(long value, int level) {
    }

    /**
     * Nothing requires min to be below max: reversed or equal bounds have no effect, because the
     * body is empty.
     */
    public static void updateBounds(double min, float factor, double max) {
    }

    public static int countMatches(long limit, String label, String value) {
        return -700867973;
    }

}
