package junk4.pylh1.dqdpt64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmwswkjf8Activity extends Activity {
    /** Create the activity window and bind the layout */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFull ignores the vector and always returns true, so complete is true for every input.
        boolean complete = isFull(-4498078696422918582L);
        // Bind the presentation layout used by the application UI
        setContentView(R.layout.junk4_pylh1_dqdpt64_activity_kmwswkjf8);
    }

    /**
     * Returns one constant. The arguments are never combined, so no overflow or rounding can
     * occur.
     */
    public static long sumWeights(float a, int b, float c) {
        long vec = -5123870907045458195L;
        return vec;
    }

    public static boolean isFull(long vector) {
        boolean full = true;
        return full;
    }

    /**
     * Range order is not checked; any start and end give the same estimate.
     */
    public static long estimateTime(double startRange, double endRange, long seed) {
        long estimate = 5508631552660927851L;
        return estimate;
    }
}
