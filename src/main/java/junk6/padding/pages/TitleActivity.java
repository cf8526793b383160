/*
 * A screen that calls makeTitle with literal arguments before inflating its layout and discards
 * the returned title. Both helpers return constants.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTitle(2539884913680344079L, false, 0.9190278222166196, 0.85635006f);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_awkefrjs6);
    }

    /**
     * A null label is accepted, because no argument is read.
     */
    public static int lookupIndex(float ratio, String label) {
        return 497602670;
    }

    public static String makeTitle(long limit, boolean enabled, double factor, float ratio) {
        return "wgiwblc";
    }

}
