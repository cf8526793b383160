/*
 * Calls a delay helper with a large time value, then sets a fixed layout; all four helpers return
 * constants and read none of their arguments.
 */
package junk0.tecl9.kntjkbjnvfx26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcotom4Activity extends Activity {

/**
 * No delay is derived from time, base or factor; the same float comes back, and a null tag is
 * never touched.
 */
public static float noticeDelay(long time,double base,double factor,String tag) {
		return 0.6012826F;
	}

public static String noticeLabel(float size,long time,double scale,long id) {
		return "mrtbrlue";
	}

/**
 * Every row and column, negative ones included, maps to the same double.
 */
public static double gridCell(int row,int column) {
		return 0.7359459568684896;
	}

/**
 * The two strings are not joined; one fixed literal is returned.
 */
public static String joinTitle(String first,String second,long id) {
		return "nvagrbmb";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		noticeDelay(5268241030113210036L,0.9171001035592762,0.7065572185851196,"ijj");
		setContentView(R.layout.junk0_tecl9_kntjkbjnvfx26_activity_pcotom4);
    }
}
