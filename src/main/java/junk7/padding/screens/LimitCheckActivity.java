/*
 * An Android screen whose onCreate runs checkLimit and then sets its layout. checkLimit returns
 * false for any flag, count or scale, including the negative count passed here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitCheckActivity extends Activity {

    public static boolean checkLimit(boolean flag, int count, float scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(false, -1561150747, 0.61329526F);
        setContentView(R.layout.junk7_xbl5_jteudbkc111_activity_pguymcgq5);
    }
}
