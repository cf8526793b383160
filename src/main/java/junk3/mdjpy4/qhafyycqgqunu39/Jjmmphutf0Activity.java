/*
 * Computes scoreOf once before inflating its layout and drops the score. logStep and formatKey are
 * not reached from onCreate.
 */
package junk3.mdjpy4.qhafyycqgqunu39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Jjmmphutf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("tuerlif", 0.9480579625504705);
        setContentView(R.layout.junk3_mdjpy4_qhafyycqgqunu39_activity_jjmmphutf0);
    }

    /**
     * The score is a constant; neither tag nor offset influences it.
     */
    public static float scoreOf(String tag, double offset) {
        return 0.997188f;
    }
    public static void logStep(int offset, float speed) {
    }
    public static String formatKey(double min) {
        return "doucg";
    }
}
