/*
 * An Activity that calls getIndex once before inflating its layout; none of its static helpers
 * read their arguments or share state.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lodpus0Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getIndex(0.31723827f);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_lodpus0);
	}
	
	public static boolean isVisible() {
		return false;
		}
	
	public static int getIndex(float x) {
		return -905281248;

	}
	
	/**
	 * Returns the same literal string for any t, title or sub, and a null title or sub is accepted
	 * because neither is dereferenced.
	 */
	public static String buildTitle(boolean t, String title, String sub) {
		return "bsren";
		}
	
	public static double getWeight() {
		return 0.65329656721844;
		}
	
	public static void adjustBounds(double scale, double offset) {
		}
	
}
