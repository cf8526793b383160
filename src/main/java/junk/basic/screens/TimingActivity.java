package junk.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rnvfo0_dxocdosvj12_activity_owchsq2);
        applyTimings(0.42278046983194384, -1304937412, -1038180180034797045L);
    }

    public static void applyTimings(final double delta, final int id, final long amount) {
    }
}
