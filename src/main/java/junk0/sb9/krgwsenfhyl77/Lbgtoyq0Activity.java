/*
 * Shows a fixed layout and then calls a span helper; the other helpers return a constant flag or
 * do nothing.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbgtoyq0Activity extends Activity {

/**
 * Progress is not read, so even NaN or a negative value reports ready.
 */
public static boolean isReady(double progress) {
		return true;
	}

public static void clearCache() {
		return;
	}

/**
 * Returns the same double whatever the start, end, count or scale; a negative count or zero scale
 * causes no error.
 */
public static double measureSpan(float start,int count,float end,double scale) {
		return 0.7353819218285917;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_lbgtoyq0);
		measureSpan(0.7690117F,-1432722292,0.40056282F,0.6405000479977543);
    }
}
