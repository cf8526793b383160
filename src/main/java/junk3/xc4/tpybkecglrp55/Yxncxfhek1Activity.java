/*
 * Activity that reads a rate through getRate in onCreate and then inflates its layout; refresh
 * does nothing.
 */
package junk3.xc4.tpybkecglrp55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxncxfhek1Activity extends Activity {
    public static void refresh() {
    }

    /**
     * getRate returns the same double whether flag is true or false.
     */
    public static double getRate(boolean flag) {
        return 0.9009230331132838;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(true);
        setContentView(R.layout.junk3_xc4_tpybkecglrp55_activity_yxncxfhek1);
    }
}
