/*
 * Displays one fixed layout, and each static helper returns a constant whatever its parameters.
 * onCreate sets the content view and then calls computeAngle; computeAngle only returns a
 * constant, so this order does not change the screen.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AngleActivity extends Activity {
    public static double computeAngle(float threshold, int source, float threshold2, double ratio) {
		return 0.2442047067411829;
	}

	/**
	 * Returns true for any ratio, including NaN.
	 */
	public static boolean isEdge(double ratio) {
		return true;
	}

	public static float getOrigin(String tag, long segment, String tag2, int source) {
		return 0.5081958F;
	}

	public static float getDepth() {
		return 0.3004015F;
	}

	public static float getRadius(long segment, float threshold) {
		return 0.44301218F;
	}

	@Override
	public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_xi0_wcjcw5_activity_yexnd6);
        computeAngle(0.046126008F, 2018628928, 0.90164393F, 0.5822908182797474);
    }
}
