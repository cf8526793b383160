/*
 * Android screen that calls wrapText with a short fixed string and then sets its layout. wrapText
 * returns a constant, and clearBuffer returns at once.
 */
package junk0.jo9.ujlkq54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hhhmli6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wrapText("ele", false);

        setContentView(R.layout.junk0_jo9_ujlkq54_activity_hhhmli6);
    }

    public static void clearBuffer() {
        return;
    }

    /**
     * The result does not depend on text or trim; the same string comes back for any input,
     * including null.
     */
    public static String wrapText(String text, boolean trim) {
        return "qksujsvlr";
    }
}
