/*
 * Calls logEntry, whose empty body writes nothing anywhere, then inflates one fixed layout.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgnxu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry("pny");
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_kgnxu0);
    }

    public static void logEntry(String entry) {
    }
}
