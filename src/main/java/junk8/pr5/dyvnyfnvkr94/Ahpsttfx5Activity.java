/*
 * An Activity that calls scale once and then shows its layout; every static helper here returns a
 * fixed constant and ignores its arguments.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahpsttfx5Activity extends Activity{
	
	public static float measure(int width, int height, int depth, double scale) {
		return 0.04786277f;

	}
	
	public static int getCount() {
		return 296683917;
		}
		
	public static double getRatio() {
		return 0.6883533505706141;
		}
	
	@Override
	public void onCreate(Bundle icicle) {
		// Must come first, since Android throws SuperNotCalledException when an Activity's
		// onCreate skips the super call.
		super.onCreate(icicle);
		scale(627560081, 0.4093549082814162);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_ahpsttfx5);
	}
	
	public static double scale(int x, double coeff) {
		return 0.42521237193059214D;
		}
	
}
