/*
 * Activity that displays a single layout; its helpers return fixed long or int values regardless
 * of their arguments.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class SlotIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlotIndex(0.15187311f, -6701620824267912634L, "sohgorne");
        setContentView(R.layout.junk8_tfjiv5_soeqsvoqpra67_activity_xxdviwoe0);
    }

    public static long getBaseTime() {
        return 3964593139387852226L;
    }

    /**
     * The label is never read, so a null label is accepted.
     */
    public static int getSlotIndex(float ratio, long seed, String label) {
        return 443417779;
    }

    /**
     * All four arguments are ignored.
     */
    public static long getInterval(long seed, boolean flag, int index, double factor) {
        return -7218129920362379843L;
    }

}
