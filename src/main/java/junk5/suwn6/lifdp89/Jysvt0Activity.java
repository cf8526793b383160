/*
 * Creates a screen with one fixed layout after calling toStamp and dropping its long.
 */
package junk5.suwn6.lifdp89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jysvt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toStamp(0.5035342172322934);
		setContentView(R.layout.junk5_suwn6_lifdp89_activity_jysvt0);
	}

	/**
	 * Any double, including NaN, maps to the same long.
	 */
	public static long toStamp(double value) {
		return 3973960907131504217L;
	}

	public static float readOffset() {
		return 0.23141897f;
	}
}
