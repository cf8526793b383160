/*
 * An Activity that calls isVisible with fixed arguments before setting its layout. isVisible and
 * isAllowed always return true and computeFactor returns a fixed number, so none of the three
 * reads its parameters or changes any state.
 */
package junk1.ppx0.txgqkwmusrtgv20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urcmyx1Activity extends Activity {

    public static boolean isVisible(String content, boolean tag, String status, double position) {
        return true;
    }

    public static boolean isAllowed(String term, long id, long offset, String limit) {
        return true;
    }

    public static double computeFactor(long line, String label, double limit) {
        return 0.9794468661931562;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible("lmgduycobg", true, "rvrrigitv", 0.19190142911521324);
        setContentView(R.layout.junk1_ppx0_txgqkwmusrtgv20_activity_urcmyx1);
    }

}
