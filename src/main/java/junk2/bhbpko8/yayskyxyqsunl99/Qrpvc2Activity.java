/*
 * Calls mergeCounts on creation, then sets one fixed layout; mergeCounts returns one constant for
 * any two ints, so no overflow can come from adding them, and isBalanced is always true.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrpvc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCounts(-851222326, -862439416);
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_qrpvc2);
    }

    public static int mergeCounts(int i, int i2) {
        return 1713962545;
    }

    public static boolean isBalanced(float f, long j) {
        return true;
    }
}
