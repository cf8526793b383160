/*
 * Calls rateOf once, dropping the float, then sets the layout; both helpers return fixed floats.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mamfp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateOf("shasgis", 0.3798717301655433);
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_mamfp5);
    }

    /**
     * name and principal are not read, so a null name still returns normally.
     */
    public static float rateOf(String name, double principal){
        return 0.35476315F;
    }
    public static float mixLevel(int a, int b, double c){
        return 0.6886169F;
    }
}
