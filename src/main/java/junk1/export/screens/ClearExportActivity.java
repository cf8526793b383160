/*
 * Shows one fixed layout when the screen is created; the static clearExport method has an empty
 * body and is not called here.
 */
package junk1.export.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class ClearExportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_eso5_lonmvbg113_activity_eapvyost1);
    }

    public static void clearExport() {
    }
}
