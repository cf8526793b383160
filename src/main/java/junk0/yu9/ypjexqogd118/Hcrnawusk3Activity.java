/*
 * An Android screen that calls fetchRecord and then inflates its layout. clearCache has an empty
 * body, and fetchRecord and getPrefix return fixed values whatever name, flag, id or value they
 * get.
 */
package junk0.yu9.ypjexqogd118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hcrnawusk3Activity extends Activity {

    public static void clearCache() {
    }

    public static double fetchRecord(String name, boolean flag) {
        return 0.5603008064512778;
    }

    public static String getPrefix(boolean flag, long id, double value) {
        return "uqmuo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchRecord reads nothing and returns a constant that is not kept, so this call does not
        // change the screen.
        fetchRecord("idfst", false);
        setContentView(R.layout.junk0_yu9_ypjexqogd118_activity_hcrnawusk3);
    }
}
