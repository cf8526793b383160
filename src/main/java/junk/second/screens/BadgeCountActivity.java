/*
 * Activity that shows one layout; its only helper returns the same int whether the flag is true or
 * false.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class BadgeCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBadgeCount(false);
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_feomq1);
    }

    public static int getBadgeCount(boolean flag) {
        return 10873786;
    }

}
