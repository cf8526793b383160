/*
 * Only inflates its layout on creation; none of its static helpers is invoked there. Each helper
 * returns a hard-coded number or string independent of its arguments.
 */
package junk7.bspi8.qyjwyf96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ddkcj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bspi8_qyjwyf96_activity_ddkcj5);
    }

    public static float cropRatio(long id, float scale) {
        return 0.8262407f;
    }

    public static String formatCaption(int index, float scale) {
        return "caiwf";
    }

    public static float defaultZoom() {
        return 0.86824167f;
    }

    public static String buildSubtitle(int a, int b) {
        return "lsulpsfcf";
    }

    /**
     * Name, tag and label may be null, since none is dereferenced.
     */
    public static double rateItem(String name, double score, String tag, String label) {
        return 0.8705904223903209;
    }
}
