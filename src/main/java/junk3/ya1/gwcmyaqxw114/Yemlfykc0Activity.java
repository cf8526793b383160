package junk3.ya1.gwcmyaqxw114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yemlfykc0Activity extends Activity {

	/**
	 * Returns one fixed float regardless of id, name or count, including a null name.
	 */
	public static float computeWeight(long id, String name, int count) {
        return 0.6202115f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Return value is dropped, so this call leaves state unchanged.
		Yemlfykc0Activity.computeWeight(-6527461390546382098L,"jrsnsecuk",-555377197);
		setContentView(R.layout.junk3_ya1_gwcmyaqxw114_activity_yemlfykc0);
		
	}
}
