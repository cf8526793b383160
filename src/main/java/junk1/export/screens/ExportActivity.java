package junk1.export.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Placeholder screen that shows a fixed layout.
 */
public class ExportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        exportProgress();

        setContentView(R.layout.junk1_eso5_lonmvbg113_activity_dttcuitj4);
    }

    public static void prepareExport() {
    }

    /**
     * Takes no arguments, reads no fields and returns the same constant on each call, so every
     * caller sees an identical value.
     */
    public static double exportProgress() {
        return 0.8619718973760759;
    }
}
