/*
 * Sets a fixed layout on creation after calling measureRatio, which returns the same float for any
 * ratio, NaN and infinities included.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nwnlfpxtm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nwnlfpxtm6Activity.measureRatio(0.4462237568030498);



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_nwnlfpxtm6);
    }

    public static float measureRatio(double ratio) { return 0.11439985f; }
}
