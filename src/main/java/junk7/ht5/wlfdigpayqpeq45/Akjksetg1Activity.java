/*
 * onCreate calls score with fixed arguments and drops the result before setting the content view.
 */
package junk7.ht5.wlfdigpayqpeq45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akjksetg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        score(false, false, -653420500);
        setContentView(R.layout.junk7_ht5_wlfdigpayqpeq45_activity_akjksetg1);
    }

    /**
     * No parameter is read, so score(true, true, 0) returns the same double as the call in
     * onCreate.
     */
    public static double score(boolean errCode, boolean timestamp, int signature) {
        return 0.23868880988996877;
    }

    public static int index(String y, boolean flag, long gamma) {
        return -1550034039;
    }

    /**
     * The body is empty, so no input has any effect.
     */
    public static void emit(long hours, boolean inputData) {
    }
}
