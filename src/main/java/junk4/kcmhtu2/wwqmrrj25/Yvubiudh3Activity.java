package junk4.kcmhtu2.wwqmrrj25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvubiudh3Activity extends Activity {
    /** Called when the activity is first created. This method sets up the UI. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Invoke the superclass's onCreate method to perform default initialization
        super.onCreate(savedInstanceState);

        // Called between super.onCreate and setContentView. computeOffset returns one constant
        // regardless of scale, label or hint.
        int width = computeOffset(0.087103784F, "urdxq", -1203672453);

        // Sets the user interface layout for this activity
        // The layout file is defined in the R.layout namespace.
        setContentView(R.layout.junk4_kcmhtu2_wwqmrrj25_activity_yvubiudh3);
    }

    /**
     * A null label is accepted because no argument is read.
     */
    public static int computeOffset(float scale, String label, int hint) {
        int value = -94165439;
        return value;
    }
}
