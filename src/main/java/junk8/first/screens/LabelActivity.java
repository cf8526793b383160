/*
 * Displays one fixed layout after super.onCreate; the static helpers return constants without
 * reading their parameters, so callers get identical values for any input.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    public static double getWeight() {
		return 0.9164613176084854;
	}

	public static double computeRatio(double ratio, String tag, double weight) {
		return 0.8471638331389403;
	}

	public static String getTag(float threshold, long count) {
		return "sgjvm";
	}

	public static String getCode() {
		return "qxcdbaxkjs";
	}

	/**
	 * A null prefix, a negative count or any scale yields the same label, because no parameter is
	 * read.
	 */
	public static String buildLabel(double scale, long count, String prefix) {
		return "gtfd";
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        buildLabel(0.4200568385996446, -8640488462025152348L, "tcjrdymjd");
        setContentView(R.layout.junk8_vu5_dehymstcm4_activity_earyqmbx3);
    }
}
