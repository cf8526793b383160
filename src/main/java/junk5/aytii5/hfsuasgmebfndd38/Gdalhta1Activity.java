/*
 * On creation this calls decorateText and then sets a fixed layout. decorateText, tagFor and
 * defaultName each return their own fixed string, so the text and ratio passed in never reach the
 * output.
 */
package junk5.aytii5.hfsuasgmebfndd38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gdalhta1Activity extends Activity {
    public static String tagFor(float level, boolean flag, long stamp) {
        return "mmdtotlmaq";
    }

    public static String defaultName() { return "pkolatgoos"; }

    public static String decorateText(String text, double ratio) {
        return "tlfb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gdalhta1Activity.decorateText("epqnjfaukr", 0.7443423849829949);



        setContentView(R.layout.junk5_aytii5_hfsuasgmebfndd38_activity_gdalhta1);
    }
}
