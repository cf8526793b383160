/*
 * Calls addDiscount, which has an empty body, before inflating its layout; totalPrice returns a
 * constant double.
 */
package junk7.bspi8.qyjwyf96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvdrp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addDiscount(0.8495433495857562);
        setContentView(R.layout.junk7_bspi8_qyjwyf96_activity_yvdrp1);
    }

    public static double totalPrice(float base, String label, int a, int b) {
        return 0.7060027071467752;
    }

    /**
     * The rate argument is not stored or applied anywhere.
     */
    public static void addDiscount(double rate) {
    }
}
