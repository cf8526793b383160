/*
 * Shows a single fixed layout when created. The static helpers return literals without reading
 * their parameters, and the weighLabel call made before setContentView is discarded.
 */
package junk5.ime7.jpodjoojcmalqg50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdsxwxtk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighLabel("efpfkjftmo", 0.3501339F);
        setContentView(R.layout.junk5_ime7_jpodjoojcmalqg50_activity_rdsxwxtk3);
    }

    public static double computeYield(String name, double amount, int count) {
        return 0.5849619882138548;
    }

    public static float mapDuration(long duration) {
        return 0.14167511F;
    }

    /**
     * Yields the same negative int for any entry, score, weight and flag, so ranking entries by it
     * leaves every one of them tied.
     */
    public static int rankEntry(String entry, double score, float weight, boolean flag) {
        return -687215996;
    }

    public static float weighLabel(String label, float weight) {
        return 0.27423567F;
    }

    public static void resetDensity(float density) {
    }
}
