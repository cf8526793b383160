/*
 * An Android screen that calls showMessage and then inflates its layout. The computeScore, isReady
 * and getCode helpers ignore any inputs and return constants.
 */
package junk0.vkjlar6.ewtdaoqthb35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhfcuxuc3Activity extends Activity {

    public static float computeScore(double weight, boolean flag, long id, float scale) {
        return 0.13867974F;
    }

    public static boolean isReady(long id, float scale, boolean flag, int count) {
        return false;
    }

    public static int getCode() {
        return 709131069;
    }

    public static void showMessage(boolean flag, double weight, float scale, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showMessage has an empty body, so this call before setContentView shows nothing and its
        // arguments go nowhere; the layout inflation that follows is the only visible effect.
        showMessage(true, 0.2733021149174033, 0.91198283F, "udyl");
        setContentView(R.layout.junk0_vkjlar6_ewtdaoqthb35_activity_jhfcuxuc3);
    }
}
