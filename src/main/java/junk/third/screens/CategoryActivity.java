/*
 * Activity that only sets one layout in onCreate; its two helpers take no arguments and return
 * fixed values.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class CategoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vnop4_iwxiobklnc49_activity_faqofhd0);
    }

    /**
     * Always true, because no state is checked.
     */
    public static boolean isActive() {
        return true;
    }

    public static String getCategory() {
        return "kcxncsc";
    }

}
