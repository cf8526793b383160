package junk.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.3500304331808438, 0.01467073F, false);
        setContentView(R.layout.junk9_rnvfo0_dxocdosvj12_activity_dadwnoeio4);
    }

    public static double computeRatio(double step, final float value, final boolean state) {
        return 0.13207166643099233;
    }
}
