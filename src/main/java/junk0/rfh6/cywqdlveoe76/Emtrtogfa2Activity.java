/*
 * Shows one fixed layout when the activity is created, and offers static helpers that each return
 * a constant whatever their arguments; onCreate calls one helper before inflating the layout.
 */
package junk0.rfh6.cywqdlveoe76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Emtrtogfa2Activity extends Activity {

/**
 * Neither argument is read, so the same float comes back on every call.
 */
public static float scaleFactor(float factor,long timestamp) {
		return 0.83390474F;
	}

public static float offsetRatio() {
		return 0.022051215F;
	}

public static float baseWeight() {
		return 0.9702166F;
	}

/**
 * Returns the same short literal for every index, text and flag combination, including a null
 * text.
 */
public static String formatLabel(int index,String text,boolean enabled,boolean visible) {
		return "jau";
	}

public static double computeSpacing(int count,float width,double margin) {
		return 0.23809749486999354;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Runs before setContentView, but nothing it returns reaches the view.
		baseWeight();
		setContentView(R.layout.junk0_rfh6_cywqdlveoe76_activity_emtrtogfa2);
    }
}
