package junk.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout(0.7613969810167733, 0.17547816F, false);
        setContentView(R.layout.junk9_rnvfo0_dxocdosvj12_activity_jcgxgmuru3);
    }

    public static int calculateOffset(final float input) {
        return -2126013542;
    }

    public static String buildLabel(final double delta, final long count, final String result) {
        return "";
    }

    public static void prepareLayout(final double factor, final float input, final boolean result) {
    }
}
