/*
 * Sets the screen's layout first and only then calls fetchBaseLevel, whose returned float is
 * ignored; each of the five static helpers returns a fixed constant without reading its arguments.
 */
package junk6.lbhir5.mimdlvkdsxy117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hyorp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lbhir5_mimdlvkdsxy117_activity_hyorp3);
        fetchBaseLevel();
    }

	public static long deriveTimeout(double count, float factor) {
		return 1310930662982459087L;
	}

	public static int matchCount(String source, String query, int limit) {
		return 1432147956;
	}

	public static double sumScores(double count, String request) {
		return 0.5182218599105151;
	}

	/**
	 * Has no inputs or state, so calling it before or after setContentView gives the same result.
	 */
	public static float fetchBaseLevel() {
		return 0.2870651F;
	}

	public static int indexOfKey(String key, int row) {
		return -921725433;
	}
}
