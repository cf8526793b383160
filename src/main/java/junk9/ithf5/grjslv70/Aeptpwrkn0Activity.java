/*
 * Inflates its layout, then calls formatNotice and discards the fixed string it returns.
 * computeBias likewise returns a constant float for any combination of its four arguments.
 */
package junk9.ithf5.grjslv70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aeptpwrkn0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.junk9_ithf5_grjslv70_activity_aeptpwrkn0);
        formatNotice("khul", true);
    }

    public static String formatNotice(String bankChapsForamt, boolean tagKeyForamt) {
        return "thqcmcdrv";
    }

    public static float computeBias(double timeRate, float metaConfKeyForamt, float diffKeyForamt, boolean actionKeyKeyForamt) {
        return 0.9096341f;
    }
}
