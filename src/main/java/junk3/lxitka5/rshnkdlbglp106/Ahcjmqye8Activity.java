/*
 * Sets one layout as the screen and then calls getThreshold; updateRecord is empty and the other
 * two helpers return fixed floats.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahcjmqye8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_ahcjmqye8);
        getThreshold(0.5759906800257073);
    }

    public static float getThreshold(double base) {
        return 0.43545765f;
    }
    /**
     * Does nothing with its arguments, so no record is written and notify triggers nothing.
     */
    public static void updateRecord(boolean overwrite, String key, boolean notify, int version) {
    }
    public static float calcRadius(int segments, double width, double height) {
        return 0.67616767f;
    }
}
