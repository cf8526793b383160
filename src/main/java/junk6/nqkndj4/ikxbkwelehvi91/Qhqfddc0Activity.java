/*
 * Sets the layout, then calls tagForRange, which returns a fixed string that onCreate ignores.
 */
package junk6.nqkndj4.ikxbkwelehvi91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qhqfddc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nqkndj4_ikxbkwelehvi91_activity_qhqfddc0);
        tagForRange(0.57309085F, 0.5483824F);
    }

	/**
	 * Neither float affects the result.
	 */
	public static String tagForRange(float delta, float i) {
		return "vjlfug";
	}
}
