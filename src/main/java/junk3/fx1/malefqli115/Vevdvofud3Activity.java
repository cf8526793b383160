/*
 * Calls getAlpha, which returns a fixed double, and then sets the activity's layout; the returned
 * value is not kept.
 */
package junk3.fx1.malefqli115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vevdvofud3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk3_fx1_malefqli115_activity_vevdvofud3);
    }

    public static double getAlpha() {
        return 0.3836801238417281;
    }
}
