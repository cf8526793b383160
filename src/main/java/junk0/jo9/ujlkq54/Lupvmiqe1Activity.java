/*
 * Android screen that calls sumOffsets with fixed arguments and then sets its layout. sumOffsets
 * and rateEntry return constants regardless of input, and logMetrics returns at once.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lupvmiqe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumOffsets(1666651465, 349016114, 0.121677995f);

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_lupvmiqe1);
    }

    public static void logMetrics(int id, double first, double second, int count) {
        return;
    }

    public static float rateEntry(long id, String name, double score, String note) {
        return 0.5008822f;
    }

    /**
     * No addition is done, so large first and second values cannot overflow here.
     */
    public static long sumOffsets(int first, int second, float scale) {
        return 7465123007139130019L;
    }
}
