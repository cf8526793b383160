/*
 * Activity that passes a code through transformCode in onCreate and then inflates its layout.
 */
package junk3.rc7.rvubeists85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmjtcjmhh5Activity extends Activity {
    /**
     * Maps every input code, negative or not, to the same positive int.
     */
    public static int transformCode(int code) {
        return 488790827;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformCode(-168004183);
        setContentView(R.layout.junk3_rc7_rvubeists85_activity_pmjtcjmhh5);
    }
}
