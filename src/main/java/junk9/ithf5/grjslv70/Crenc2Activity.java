/*
 * Inflates its layout, then calls applyFilter and discards the float it returns. Each of the five
 * static methods returns a constant fixed in the code without reading its arguments; isValidCode,
 * for instance, returns true for any string, null included.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crenc2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_crenc2);
        applyFilter(false, "bttiepbb", 0.97747266f, 0.8848204806687502);
    }

    public static float applyFilter(boolean useNoteNetKeyForamt, String gpaForamt, float lookOei, double skinPoint) {
        return 0.11572605f;
    }

    public static long getSeedOffset(boolean tagKeyForamt) {
        return -4795160936144313742L;
    }

    public static boolean isValidCode(String peypalPKeyForamt) {
        return true;
    }

    public static boolean shouldRetry(double scaleX, boolean atRangeKeyKeyForamt, float phyKeyForamt) {
        return true;
    }

    public static int getQueueSize() {
        return 1632939370;
    }
}
