/*
 * Reads getWeight and discards it, then sets the layout; each helper returns a constant or, for
 * emitNote, does nothing.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mjqmicu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_mjqmicu1);
    }

    public static float getWeight(){
        return 0.3697204F;
    }
    /**
     * The rank is one fixed int for any r, salt and up.
     */
    public static int rankValue(double r, int salt, boolean up){
        return 1860255943;
    }
    public static void emitNote(float f, String tag){
    }
    public static float getRatio(){
        return 0.91255164F;
    }
}
