/*
 * Calls toSteps, which returns a fixed negative int for any value and whose result is discarded,
 * then inflates one fixed layout.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdemi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toSteps(0.9294935013251712);
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_cdemi2);
    }

    public static int toSteps(double value) {
        return -1590742833;
    }
}
