package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hljmu1Activity extends Activity {
    // Initialize activity state and attach view
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getVolume returns a fixed negative long and reads or changes no state.
        long primed = getVolume();
        // Initialize and attach the UI layout provided by the application
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_hljmu1);
    }

    public static long getVolume() {
        return -32032981788338734L;
    }

    /**
     * The body is empty, so any keyTime or status, null included, is accepted without effect.
     */
    public static void refill(long keyTime, String status) {
    }
}
