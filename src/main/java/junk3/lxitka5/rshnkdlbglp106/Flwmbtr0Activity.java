/*
 * Calls getDensity and then installs one layout; both helpers return constants independent of
 * their parameters.
 */
package junk3.lxitka5.rshnkdlbglp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flwmbtr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity(0.39817083f);
        setContentView(R.layout.junk3_lxitka5_rshnkdlbglp106_activity_flwmbtr0);
    }

    public static double getDensity(float scale) {
        return 0.06339733145041282;
    }
    /**
     * Returns one fixed long; seed, prefix, refresh and persist do not affect it, and nothing is
     * stored.
     */
    public static long nextToken(double seed, String prefix, boolean refresh, boolean persist) {
        return -6223057397450605265L;
    }
}
