/*
 * An Android screen whose onCreate reads a timestamp through readTimestamp and then sets its
 * layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

    /**
     * Returns the same long whether flag is true or false, without consulting any clock.
     */
    public static long readTimestamp(boolean flag) {
        return 6832787636362871126L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(false);
        setContentView(R.layout.junk7_usqlh1_wfgvra30_activity_hqfutdes3);
    }
}
