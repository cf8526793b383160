/*
 * Sets its layout on creation and offers checkLimit, which answers true for every min, id and
 * biasFactor, including a null id.
 */
package junk3.myhy9.dfrui102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Pqblljvh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_myhy9_dfrui102_activity_pqblljvh2);
    }

    public static boolean checkLimit(int min, String id, double biasFactor) {
        return true;
    }
}
