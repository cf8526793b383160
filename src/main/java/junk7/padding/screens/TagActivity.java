/*
 * An Android screen that sets its layout and then calls makeTag, which returns an identical string
 * for any scale, time and value.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

    public static String makeTag(float scale, long time, double value) {
        return "ajc";
    }

    /**
     * Returns a negative constant for any value and name, so the result is not a position found in
     * the name.
     */
    public static int findOffset(double value, String name) {
        return -489792756;
    }

    /**
     * The two doubles, the count and the name are not combined; the same float is returned for all
     * of them.
     */
    public static float mixSignal(double value, int count, String name, double value2) {
        return 0.9856387F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_fytrvmjsj2);
        makeTag(0.020269811F, -8474983038383421586L, 0.8045898300112566);
    }
}
