/*
 * Calls a brightness helper, then sets a fixed layout; the crop helper returns at once and the
 * brightness helper returns a constant.
 */
package junk0.tecl9.kntjkbjnvfx26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihuqf1Activity extends Activity {

/**
 * Nothing is cropped; the call returns immediately for any inputs.
 */
public static void applyCrop(int left,float top,float width,double scale) {
		return;
	}

/**
 * No clamping is applied; the result is the same double for every level and contrast.
 */
public static double computeBrightness(float level,boolean clamp,float contrast) {
		return 0.12438237444027223;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeBrightness(0.6205073F,true,0.8109825F);
		setContentView(R.layout.junk0_tecl9_kntjkbjnvfx26_activity_ihuqf1);
    }
}
