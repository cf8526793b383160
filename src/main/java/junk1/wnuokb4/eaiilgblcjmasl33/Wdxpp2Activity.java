/*
 * On creation calls showBanner, whose body is empty, and then sets one fixed layout, so the screen
 * shows only what that layout defines.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdxpp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner("rtjek", "cprlrwy", 0.6722664f, 360561138);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_wdxpp2);
    }

    public static void showBanner(String str, String str2, float f, int i) {
    }
}
