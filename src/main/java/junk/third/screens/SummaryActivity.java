/*
 * Activity that shows one layout and then calls a summary helper; both helpers return fixed
 * values.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_pkjouxsxt8);
        getSummary(0.868688264143902, -1492049524, 0.5850625f);
    }

    /**
     * Returns the same float for null or empty strings and for either flag.
     */
    public static float getConfidence(boolean flag, String first, String second) {
        return 0.1899119f;
    }

    /**
     * Factor, index and ratio are not read.
     */
    public static String getSummary(double factor, int index, float ratio) {
        return "xbjadk";
    }

}
