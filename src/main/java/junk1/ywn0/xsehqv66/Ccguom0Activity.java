/*
 * On creation calls updateTheme, which has an empty body and leaves the activity unchanged, then
 * sets one fixed layout.
 */
package junk1.ywn0.xsehqv66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ccguom0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTheme(0.2955363182850186d, false, false, "hristplirx");
        setContentView(R.layout.junk1_ywn0_xsehqv66_activity_ccguom0);
    }

    public static void updateTheme(double d, boolean z, boolean z2, String str) {
    }
}
