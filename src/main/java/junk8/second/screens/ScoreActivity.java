/*
 * Shows one fixed layout; computeWeight and computeScore return constants, applyMode and
 * applyShift have empty bodies, and onCreate calls computeScore before setting the content view.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    public static double computeWeight(float threshold) {
		return 0.24826663908594349;
	}

	public static void applyMode(String input, int phase) {

	}

	public static void applyShift(double offset, boolean active) {

	}

	/**
	 * Any inputs, including null strings, give the same score, because no parameter is read.
	 */
	public static double computeScore(String input, int phase, String input2, boolean active) {
		return 0.8104309011897599;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        computeScore("mnep", -2143946948, "pnopa", true);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_ethtibvg8);
    }
}
