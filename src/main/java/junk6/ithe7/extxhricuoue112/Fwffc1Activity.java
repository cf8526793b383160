/*
 * Activity that calls isThumbnailCached, which always returns false, and then sets its layout;
 * captionFor returns a fixed string and refreshGallery has an empty body.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwffc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThumbnailCached(0.6221975F, -197385912, 1017771139);
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_fwffc1);
    }

    public static String captionFor(String title, long filterId, String objectName) {
        return "fpbi";
    }

    public static void refreshGallery() {
    }

    /**
     * Returns false for any width and height, zero or negative included.
     */
    public static boolean isThumbnailCached(float photoName, int width, int height) {
        return false;
    }
}
