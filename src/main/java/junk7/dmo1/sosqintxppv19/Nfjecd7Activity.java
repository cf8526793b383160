/*
 * Inflates the layout, then calls setMusicEnabled(false), whose body is empty; menuDelay returns a
 * fixed long.
 */
package junk7.dmo1.sosqintxppv19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nfjecd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dmo1_sosqintxppv19_activity_nfjecd7);
        setMusicEnabled(false);
    }

    /**
     * The enabled flag is neither stored nor acted on.
     */
    public static void setMusicEnabled(boolean enabled) {
    }

    public static long menuDelay(float a, double b, double c, float d) {
        return 5989758465346272878L;
    }
}
