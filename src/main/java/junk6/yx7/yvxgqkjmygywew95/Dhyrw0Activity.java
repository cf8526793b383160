/*
 * On creation, calls a static helper and discards its result, then inflates this activity's
 * layout.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhyrw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("dlp", 1455806626, -849781632);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_dhyrw0);
    }

    /**
     * Returns one fixed long whatever s, salt and seed are, so the call in onCreate changes
     * nothing.
     */
    public static long hashLabel(String s, int salt, int seed){
        return -534855286355680802L;
    }

}
