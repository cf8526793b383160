/*
 * Activity that calls readStep in onCreate, discards its result, and then sets its layout;
 * readStep, stampFor, readRoute and countStops each return one hard-coded number whatever their
 * arguments, null strings included.
 */
package junk6.hdquh9.kljgdej120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxplepta2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStep(true, -305060919);
        setContentView(R.layout.junk6_hdquh9_kljgdej120_activity_jxplepta2);
    }

    public static int readStep(boolean confirmed, int positionY) {
        return -1575507942;
    }

    /**
     * Returns the same long for any retryCount, zero or negative included.
     */
    public static long stampFor(int retryCount) {
        return 7133905925790169380L;
    }

    public static int readRoute(String from, double size, String dest) {
        return -855519104;
    }

    public static int countStops(float resultScale, boolean prepared, String id, int min) {
        return -1515107996;
    }
}
