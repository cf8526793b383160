/*
 * Runs isReady before showing one layout; the result of the check has no bearing on whether the
 * layout is set.
 */
package junk3.fx1.malefqli115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kdlki5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("pjiccef", 0.15852946f, 0.9183903600307934, 0.5657736f);
        setContentView(R.layout.junk3_fx1_malefqli115_activity_kdlki5);
    }

    /**
     * Returns true for every input, a null name included, since no parameter is read.
     */
    public static boolean isReady(String name, float progress, double limit, float margin) {
        return true;
    }
}
