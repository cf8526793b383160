/*
 * Only sets one fixed layout on creation; its five static helpers do no arithmetic or formatting
 * on their arguments, and each returns a hard-coded string, long, double, float or int.
 */
package junk2.bhbpko8.yayskyxyqsunl99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Drxnlmjkc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bhbpko8_yayskyxyqsunl99_activity_drxnlmjkc5);
    }

    public static String formatAmount(long j, String str, double d) {
        return "wuym";
    }

    /**
     * The same negative constant comes back for any inputs, zero or negative ones included.
     */
    public static long computeFee(int i, double d, float f, long j) {
        return -7376465152976366578L;
    }

    public static double getTotal() {
        return 0.5568520514079865d;
    }

    public static float readRate(double d, long j) {
        return 0.55314803f;
    }

    public static int countLines(String str, boolean z, float f, long j) {
        return 772773307;
    }
}
