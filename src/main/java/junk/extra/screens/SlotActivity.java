package junk.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(-1419062044640642672L, -1874668591, 0.6130347F);
        setContentView(R.layout.junk9_umjwi6_srygnqrro88_activity_npplob5);
    }

    public static int selectSlot(final long stamp, final int size, final float output) {
        return -940785467;
    }
}
