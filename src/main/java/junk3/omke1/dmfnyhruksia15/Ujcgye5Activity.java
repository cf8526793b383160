/*
 * Activity that builds a label through a static helper in onCreate and then inflates its layout.
 */
package junk3.omke1.dmfnyhruksia15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujcgye5Activity extends Activity {
    public static java.lang.String buildLabel(int first, int second, java.lang.String text, float factor) {
        return "brusjwoask";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns one fixed string whatever the two ints, the text and the factor are.
        buildLabel(1832731744, 732466957, "xgsew", 0.5155546F);
        setContentView(R.layout.junk3_omke1_dmfnyhruksia15_activity_ujcgye5);
    }
}
