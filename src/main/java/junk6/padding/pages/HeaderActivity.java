/*
 * A screen whose onCreate only inflates its layout. Its two static string helpers are not called
 * here, and both return constants.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_uyqabeshi1);
    }

    public static String formatHeader(boolean enabled, double factor, String label) {
        return "attimowwc";
    }

    /**
     * The parts are never combined: first and second are not read, so null inputs are accepted.
     */
    public static String joinParts(double factor, float ratio, String first, String second) {
        return "piylvewvfb";
    }

}
