/*
 * Sets one fixed layout during onCreate, first calling hashFor with literal arguments. hashFor and
 * matches return constants whatever they are given, and applyWeight does nothing, so the helpers
 * share no state.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFor(859922972, "xdym");
        setContentView(R.layout.junk6_dwnraa7_xkgbiwpwjsjpv72_activity_sdccufs3);
    }

    public static long hashFor(int count, String label) {
        return 5262667571969692395L;
    }

    public static void applyWeight(float weight, int count) {
    }

    public static boolean matches(long seed, String label, float weight) {
        return false;
    }
}
