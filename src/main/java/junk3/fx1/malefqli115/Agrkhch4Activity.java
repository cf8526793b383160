/*
 * Displays one layout as the activity's screen, then calls getLabel; every static helper here
 * returns a fixed literal and ignores its parameters.
 */
package junk3.fx1.malefqli115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agrkhch4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fx1_malefqli115_activity_agrkhch4);
        getLabel(0.5851893535820792, 1872388805);
    }

    /**
     * Returns the same string for any ratio and count.
     */
    public static String getLabel(double ratio, int count) {
        return "chqvf";
    }
    public static int computeCode(String text, float factor, String suffix) {
        return -1470015924;
    }
}
