/*
 * Shows a single screen: onCreate calls the static setScale with fixed arguments before it
 * inflates the activity's layout.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cskcugr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScale(0.8372811973161787, 0.33551866f, "ltass");
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_cskcugr2);
    }

    /**
     * The body is empty, so the call from onCreate changes no state and has no effect on the
     * layout that follows.
     */
    public static void setScale(double intensityDelta, float durationSec, String tag) {
    }
}
