/*
 * Inflates its layout in onCreate after one call to fetchTag, whose result is dropped. Each of the
 * five static methods returns a hard-coded value of its declared type and keeps no state, so call
 * order does not matter.
 */
package junk5.ge7.sxyonqmoounyi47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qlocvq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTag(0.82334f, 0.9165041f);
        setContentView(R.layout.junk5_ge7_sxyonqmoounyi47_activity_qlocvq4);
    }

    /**
     * Reads no clock; every call returns the same long.
     */
    public static long timestampNow() {
        return -2879964389123668136L;
    }

    public static float getLevel(int bufferSize, boolean doCheckContrast) {
        return 0.66152304f;
    }

    public static float fetchTag(float min, float end) {
        return 0.399651f;
    }

    public static boolean getPerms(long timestamp, boolean enable) {
        return true;
    }

    public static String getId(int maxLength) {
        return "ryyrqjoph";
    }
}
