/*
 * Android screen that calls labelValue with a fixed float and then sets its layout. deriveCode,
 * tagEntry and labelValue each return a constant whatever their arguments.
 */
package junk0.kbqgvp0.liubisluaavhc11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kigcir6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelValue(0.32678723f);

        setContentView(R.layout.junk0_kbqgvp0_liubisluaavhc11_activity_kigcir6);
    }

    public static int deriveCode(long seed, float factor, double ratio) {
        return -1886004827;
    }

    /**
     * The same string comes back for any weight, name, index or stamp.
     */
    public static String tagEntry(float weight, String name, int index, long stamp) {
        return "wpyrj";
    }

    public static String labelValue(float value) {
        return "qupahclqs";
    }
}
