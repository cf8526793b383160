/*
 * Calls getOffset before setting the layout and throws the result away; both helpers return
 * literals that do not depend on input.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ruuoto4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_ruuoto4);
    }

    public static double getOffset(){
        return 0.5429846961035736;
    }
    /**
     * None of a, b, c or s affects the returned long.
     */
    public static long sumWeights(long a, float b, double c, String s){
        return 692891722423730185L;
    }
}
