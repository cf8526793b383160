/*
 * An Android screen that sets its layout and then calls calculateRate, which returns the same
 * double for any count and name, including the negative count passed here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    public static double calculateRate(int count, String name) {
        return 0.12632468723822954;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hv4_ixitce90_activity_vnbricta2);
        calculateRate(-234245294, "iqevptpyij");
    }
}
