package junk1.export.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class PrintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_eso5_lonmvbg113_activity_mimwonwdj0);
    }

    /**
     * The body is empty, so any count, including zero or a negative one, prints nothing.
     */
    public static void printPage(long count) {
    }
}
