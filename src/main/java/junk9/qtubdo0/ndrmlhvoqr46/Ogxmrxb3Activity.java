/*
 * Android screen that sets its layout and then calls computeIndex, discarding the index.
 */
package junk9.qtubdo0.ndrmlhvoqr46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ogxmrxb3Activity extends Activity {

    /**
     * Returns -1414596731 for any factor, total or limit, so the index is negative regardless of
     * input.
     */
    public static int computeIndex(float factor, long total, double limit) {
        int index = 0;
        index = -1414596731;
        return index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qtubdo0_ndrmlhvoqr46_activity_ogxmrxb3);
        computeIndex(0.03901428f, -7858270361173235091L, 0.6637585106406172d);
    }

}
