/*
 * Displays one layout after calling renderSummary, which returns the same fixed string for any
 * price and float it is passed.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sfoskmtxd5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        renderSummary(0.16149086367971632, 0.13939142f);
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_sfoskmtxd5);
    }

    public static String renderSummary(double levelPrice, float explodeKeyForamt) {
        return "gofhmnlqg";
    }
}
