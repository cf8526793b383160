/*
 * Displays one layout after a call to flushQueue, which does nothing because its body is empty.
 * The other four static methods each return a fixed constant and read none of their arguments, so
 * combineStamp, for example, gives the same value for any stamp.
 */
package junk9.hgir4.sjlrlxvpuei37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hysohv3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // The long literal uses a lowercase l suffix, which Java treats the same as L.
        flushQueue(true, "fbh", 0.057155073f, 5881326039087787310l);
        setContentView(R.layout.junk9_hgir4_sjlrlxvpuei37_activity_hysohv3);
    }

    public static void flushQueue(boolean repeatOldVisitor, String locale, float offset, long alphaKeyForamt) {
    }

    public static long packHeader(int dateCityName, int betaTips, boolean searchWays, int betaFinished) {
        return 5273453940423296048l;
    }

    public static double getDelayFactor(boolean locationLower) {
        return 0.303374166407129;
    }

    public static long combineStamp(long stamp, double first, double second, boolean flag) {
        return -1922062984227240329L;
    }

    public static double sampleLevel(double scale, boolean locationLower, String locale) {
        return 0.3374148470320043;
    }
}
