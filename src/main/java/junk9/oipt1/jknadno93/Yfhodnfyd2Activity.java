/*
 * Android screen that calls getKeyName, discards the string and shows its layout. Each helper that
 * returns a value yields a literal assigned in its body, and notifyUser has an empty body, so no
 * helper reads its arguments or keeps state.
 */
package junk9.oipt1.jknadno93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfhodnfyd2Activity extends Activity {

    public static float averageValue(float base, float count, String target, double factor) {
        float avg = 0.0f;
        avg = 0.9203139f;
        return avg;
    }

    public static float getRate() {
        float rate = 0.0f;
        rate = 0.52162254f;
        return rate;
    }

    /**
     * Returns the same id on every call, so successive calls do not produce distinct ids.
     */
    public static long nextId(long key, boolean auto, String namespace) {
        long id = 0;
        id = 8989970785491096375L;
        return id;
    }

    public static String getKeyName(long step) {
        String keyName = "";
        keyName = "kvidu";
        return keyName;
    }

    public static void notifyUser(String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getKeyName(-546749223005986102L);

        setContentView(R.layout.junk9_oipt1_jknadno93_activity_yfhodnfyd2);
    }

}
