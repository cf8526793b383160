/*
 * Activity that calls photoStamp before setting its layout; photoStamp, computeExposure and
 * filterMode each return a constant no matter what they are given.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fbvtbrtto0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, so this call does not change the activity.
        photoStamp(0.24132264F);
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_fbvtbrtto0);
    }

    public static long photoStamp(float offsetMillis) {
        return -3484832395239546584L;
    }

    public static float computeExposure(long exposure, String shutter, double photoId) {
        return 0.7718397F;
    }

    public static int filterMode(double photoId, boolean compressed) {
        return -754134231;
    }
}
