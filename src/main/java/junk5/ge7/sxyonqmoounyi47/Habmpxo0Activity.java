/*
 * onCreate calls computeLabel with fixed arguments, discards the returned string, and then sets
 * the activity's layout as its content.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Habmpxo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(0.26269352f, 8033333021248687663L, false);
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_habmpxo0);
    }

    /**
     * Returns the same three-letter string whatever its inputs are.
     */
    public static String computeLabel(float inputSize, long originId, boolean enabled) {
        return "hkd";
    }
}
