/*
 * Only inflates a layout on creation; its three static helpers are not called here and either
 * return a literal or do nothing.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfdnqefj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_jfdnqefj6);
    }

    public static long measureSpan(String s, double t){
        return -7360707672453377817L;
    }
    /**
     * The label is always the same string, regardless of a, b, flag or n.
     */
    public static String buildLabel(String a, String b, boolean flag, long n){
        return "pjerscnqsx";
    }
    public static void logEvent(boolean ok, String name, long cost){
    }

}
