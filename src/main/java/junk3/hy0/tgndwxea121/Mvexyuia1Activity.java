/*
 * Calls getMaxSize, then installs one layout; both helpers return fixed negative constants.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvexyuia1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxSize();
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_mvexyuia1);
    }

    /**
     * Returns the same long whatever factor and time are, so no scaling takes place.
     */
    public static long scaleTime(double factor, long time) {
        return -294180531812144674L;
    }
    public static int getMaxSize() {
        return -2008262214;
    }
}
