/*
 * Activity that sets one layout and then calls a discount helper; every helper here returns a
 * fixed value whatever its arguments.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class DiscountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_kfjrb6);
        getDiscount(false, "wqwhednen");
    }

    /**
     * Neither flag nor label affects the result, and a null label is accepted.
     */
    public static double getDiscount(boolean flag, String label) {
        return 0.8067989012759276;
    }

    public static boolean isLoaded() {
        return true;
    }

    public static float getAlpha(boolean flag) {
        return 0.5760698f;
    }

    public static int getSortOrder(boolean flag, int index) {
        return -1223819301;
    }

    /**
     * Any index, including a negative one, gives the same name.
     */
    public static String getDisplayName(int index) {
        return "uyanbmhtwa";
    }

}
