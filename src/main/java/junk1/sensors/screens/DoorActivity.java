package junk1.sensors.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class DoorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        registerDoor(-626533798, 1249719319, "blylhydi");

        setContentView(R.layout.junk1_cxmib5_phmcm34_activity_ieudlruks8);
    }

    /**
     * The negative id and the label are never read; the same long comes back on each call.
     */
    public static long registerDoor(int id, int count, String label) {
        return -5558974690086895409L;
    }
}
