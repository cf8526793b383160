/*
 * Activity that sets its layout and afterwards calls computeBias, discarding the result; each
 * helper returns a constant that does not depend on its parameters, so calling computeBias after
 * setContentView rather than before changes nothing.
 */
package junk6.hdquh9.kljgdej120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otbxmvv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hdquh9_kljgdej120_activity_otbxmvv3);
        computeBias(true);
    }

    public static double computeBias(boolean selected) {
        return 0.10048225468698091;
    }

    public static int readSlot(boolean hidden, double screenSpan, String segIndex) {
        return -1780034591;
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long fetchStamp() {
        return 5562780628458711681L;
    }

    public static double computeShare(float durationSec, String reverbLevel) {
        return 0.6511397124778856;
    }
}
