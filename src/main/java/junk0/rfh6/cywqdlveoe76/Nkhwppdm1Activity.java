/*
 * Sets the layout, then calls a helper that returns a fixed int; the other static helpers likewise
 * return constants or do nothing.
 */
package junk0.rfh6.cywqdlveoe76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkhwppdm1Activity extends Activity {

public static float readRate() {
		return 0.014287531F;
	}

public static String describeItem() {
		return "tkdn";
	}

public static void logEvent(float value,long time) {
		return;
	}

/**
 * No arithmetic is done on the three inputs; the same negative int is returned for every call.
 */
public static int sumValues(float first,double second,double third) {
		return -756909906;
	}

public static double fetchRatio() {
		return 0.9354480623297465;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rfh6_cywqdlveoe76_activity_nkhwppdm1);
		// Runs after the layout is set, and its result does not feed the view.
		sumValues(0.14539146F,0.9728346742762526,0.12325087311294858);
    }
}
