/*
 * Creates an activity that calls computeWeight and then shows one fixed layout. computeWeight
 * returns a constant for any base, and onCreate discards that value, so the call has no effect on
 * the screen.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cfctmaffd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.89193237F);
        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_cfctmaffd8);
    }

    public static double computeWeight(float base){
        return 0.8161112459529328;
    }

}
