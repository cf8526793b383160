/*
 * An Activity that sets its layout, then calls isReady, which always returns false and whose
 * result is dropped.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjxejof4Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_yjxejof4);
        isReady();
    }
}
