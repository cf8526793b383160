/*
 * Creates an activity that shows its layout and then calls showTitle, whose empty body leaves the
 * screen unchanged. isMatch always returns true, and toTicks and computeShare return fixed values.
 * No argument, including a null keyA, affects any result.
 */
package junk5.ygaq3.vdnde82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gxtcrd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ygaq3_vdnde82_activity_gxtcrd1);
        showTitle(-1481062152, "yoprnvqluh");
    }

    public static boolean isMatch(float valueA, double valueB, long valueC, long valueD) {
        return true;
    }

    public static long toTicks(float month) {
        return 8410556203767560265L;
    }

    public static double computeShare(int date, long total) {
        return 0.5490228819129538;
    }

    public static void showTitle(int currentTime, String keyA) {
    }
}
