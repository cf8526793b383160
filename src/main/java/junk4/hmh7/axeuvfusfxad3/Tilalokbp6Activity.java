/*
 * Activity that sets its layout and then queries a static emptiness check. Both status checks
 * always return false and the clear method is empty, so there is no state to inspect.
 */
package junk4.hmh7.axeuvfusfxad3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tilalokbp6Activity extends Activity {

	public static boolean isBusy() {
        return false;
    }

    public static void clearAll() {
    }

    public static boolean isEmpty() {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hmh7_axeuvfusfxad3_activity_tilalokbp6);
		Tilalokbp6Activity.isEmpty();
	}
}
