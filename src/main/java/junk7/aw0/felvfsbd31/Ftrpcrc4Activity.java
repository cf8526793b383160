/*
 * Calls adjustLevel with fixed numbers and discards the result before setting the layout; both
 * helpers return constants.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftrpcrc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(4949046621688590929L, 0.16552346115588923, 0.4021538F);
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_ftrpcrc4);
    }

    public static double adjustLevel(long base, double delta, float ratio){
        return 0.8917525677039502;
    }
    /**
     * The rate is the same float for any name and n.
     */
    public static float sampleRate(String name, long n){
        return 0.21968699F;
    }
}
