/*
 * Only sets one fixed layout on creation; its two static helpers are not called from onCreate, and
 * each returns a fixed float whatever it is passed.
 */
package junk1.ywn0.xsehqv66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omjhpq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ywn0_xsehqv66_activity_omjhpq4);
    }

    public static float calcOffset(int i, String str, int i2) {
        return 0.65414727f;
    }

    public static float calcRate(String str, String str2, String str3, long j) {
        return 0.03491527f;
    }
}
