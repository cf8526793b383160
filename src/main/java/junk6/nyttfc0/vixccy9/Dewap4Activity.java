/*
 * Calls makeCaption and drops the string it returns, then sets the screen's layout.
 */
package junk6.nyttfc0.vixccy9;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dewap4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeCaption(548515087, 7412158557866206143L, 0.08254498F);
        setContentView(R.layout.junk6_nyttfc0_vixccy9_activity_dewap4);
    }

	/**
	 * Returns one fixed string; none of the three arguments is read.
	 */
	public static String makeCaption(int I, long minValue, float ratio) {
		return "awbwnmcywq";
	}
}
