/*
 * Creates an activity that calls calculateRatio, discards its result, and shows a fixed layout.
 * calculateRatio returns the same float for any size, limit or base, so the call cannot fail or
 * change state.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukahja6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRatio(7748284269037792904L, 0.7666874086610747, 0.3387609f);
        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_ukahja6);
    }

    public static float calculateRatio(long size, double limit, float base) {
        return 0.40685362f;
    }

}
