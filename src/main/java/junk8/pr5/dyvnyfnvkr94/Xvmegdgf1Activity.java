/*
 * An Activity that calls getSeed once and then sets its layout; the static helpers hold no fields
 * and return constants regardless of input.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvmegdgf1Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getSeed();
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_xvmegdgf1);
	}
	
	public static long getSeed() {
		return -4875480397393648961L;
		}
	
	/**
	 * Empty body, and the class has no stored state for it to reset.
	 */
	public static void reset() {
		}
	
	public static String getPrefix(String label, long id) {
		return "jqegl";
		}
	
	public static String getName() {
		return "xhtpca";
		}
	
	public static float getAlpha(double val, long min_val, double decay) {
		return 0.75680184f;
		}
	
}
