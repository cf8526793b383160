/*
 * Calls tipOpacity, ignores the result, then sets this activity's layout.
 */
package junk7.bedpje6.ablyalw110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wuqwur6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipOpacity(0.76465076f, true, false);
        setContentView(R.layout.junk7_bedpje6_ablyalw110_activity_wuqwur6);
    }

    /**
     * The flags and alpha are not read, and the result is always the same float.
     */
    public static float tipOpacity(float alpha, boolean visible, boolean enabled) {
        return 0.0872218f;
    }
}
