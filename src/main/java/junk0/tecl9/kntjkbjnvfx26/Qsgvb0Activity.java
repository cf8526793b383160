/*
 * Only sets a fixed layout on creation; none of the five report helpers is called here, and each
 * returns a constant or returns at once.
 */
package junk0.tecl9.kntjkbjnvfx26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qsgvb0Activity extends Activity {

public static void flushReports() {
		return;
	}

public static String reportKind(double value,int code,boolean detailed) {
		return "cjo";
	}

public static float reportLimit() {
		return 0.430395F;
	}

/**
 * Returns immediately; no report is sent and neither text nor code is checked.
 */
public static void submitReport(String text,int code,float weight) {
		return;
	}

/**
 * No normalizing is done; the same double is returned for any base.
 */
public static double reportWeight(double base,boolean normalize) {
		return 0.8599499386231236;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tecl9_kntjkbjnvfx26_activity_qsgvb0);
    }
}
