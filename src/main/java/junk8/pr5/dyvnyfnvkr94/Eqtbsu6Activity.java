/*
 * An Activity that only inflates its layout in onCreate; its static helpers keep no state, and
 * each either returns a constant or does nothing.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqtbsu6Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_eqtbsu6);
	}
	
	/**
	 * Empty body, so any base or count, including zero or negative values, has no effect.
	 */
	public static void applyOffset(float base, int count) {
		}
	
	public static double formatLabel(String name, String code, int id) {
		return 0.4559035222754624;
		}
	
	public static void update(long flag, double offset, int n, boolean alpha) {
}
	
	public static boolean isReady(long dt) {
		return false;
		}
	
}
