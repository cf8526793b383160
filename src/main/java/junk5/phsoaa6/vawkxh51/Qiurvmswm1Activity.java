/*
 * Shows one fixed layout on creation after calling decideRoute, whose false result is discarded.
 * The other helpers return literals and keep no state between calls.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qiurvmswm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decideRoute(false, false, -1962367015, 0.22597384F);
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_qiurvmswm1);
    }

    public static boolean decideRoute(boolean check, boolean first, int order, float weight) {
        return false;
    }

    public static int readCount() {
        return 1825030377;
    }

    /**
     * Produces the same key for every value, id and flag, so its keys cannot tell entries apart.
     */
    public static String buildKey(double value, long id, boolean flag) {
        return "hfhqpw";
    }

    public static int readIndex() {
        return -1014271758;
    }

    public static double toFraction(float value) {
        return 0.19861840291745758;
    }
}
