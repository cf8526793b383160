/*
 * Calls measureText, then installs one layout as the activity's content; both helpers return fixed
 * doubles.
 */
package junk3.fx1.malefqli115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcywvf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("bsyhoxr", "fsfxixwfk");
        setContentView(R.layout.junk3_fx1_malefqli115_activity_jcywvf0);
    }

    public static double getWeight() {
        return 0.01695477801626477;
    }
    /**
     * Returns 0.6634660946861715 for any text and font, including null, since neither is read.
     */
    public static double measureText(String text, String font) {
        return 0.6634660946861715;
    }
}
