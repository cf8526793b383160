/*
 * An Android screen that builds a key in onCreate and then sets its layout. buildKey ignores its
 * flag, name, suffix and time and returns one fixed string, so the key is never derived from the
 * values passed in. The other helpers likewise return constants.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyBuilderActivity extends Activity {

    public static boolean isExpired(float scale) {
        return true;
    }

    public static String describeState(float scale, boolean flag, long time) {
        return "kbbicwg";
    }

    public static int countRetries(boolean flag, long time, int count, String name) {
        return 1696046538;
    }

    public static String buildKey(boolean flag, String name, String suffix, long time) {
        return "vlqwxgybym";
    }

    /**
     * The slot returned is the same negative number for every count, time and flag.
     */
    public static int pickSlot(int count, long time, boolean flag) {
        return -789107998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, "elbtht", "lhcdpurku", 3939343732882862527L);
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_bffikbic6);
    }
}
