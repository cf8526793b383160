/*
 * A screen that queries isLocked, ignores the answer and then inflates its layout; isLocked always
 * returns false.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk6_px6_qdlvflfgrxrkv124_activity_dekck2);
    }

    public static boolean isLocked() {
        return false;
    }

}
