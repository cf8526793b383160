/*
 * Calls readWeight, which returns a fixed float that is discarded, then inflates one fixed layout
 * for the activity.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qodhct7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk5_nk6_luymje101_activity_qodhct7);
    }

    public static float readWeight() {
        return 0.12251192F;
    }
}
