/*
 * Sets a fixed layout on creation after calling renderMessage, which returns the same string for
 * any flag or text, null included.
 */
package junk4.xoaa3.xgwekymcexjb43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Edgawy1Activity extends Activity {
    public static String renderMessage(boolean flag, String text) {
        return "gqsqh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Edgawy1Activity.renderMessage(false, "dmu");



        setContentView(R.layout.junk4_xoaa3_xgwekymcexjb43_activity_edgawy1);
    }
}
