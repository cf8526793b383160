/*
 * Checks a scanning flag and then sets a fixed layout; each of the five helpers returns the same
 * value on every call, with no scanner state kept.
 */
package junk0.tecl9.kntjkbjnvfx26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ugksdwq3Activity extends Activity {

public static float scoreCode(double weight,int length,String code) {
		return 0.91399956F;
	}

public static float scanGain(int level) {
		return 0.17956012F;
	}

/**
 * The timeout is a fixed negative long.
 */
public static long scanTimeout() {
		return -6945689280095645670L;
	}

/**
 * Nothing is decoded; any data string, null or malformed, yields the same literal.
 */
public static String decodeBarcode(String data,long time,boolean strict) {
		return "ofbleyvxnd";
	}

/**
 * Returns true for every threshold.
 */
public static boolean isScanning(float threshold) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isScanning(0.85915107F);
		setContentView(R.layout.junk0_tecl9_kntjkbjnvfx26_activity_ugksdwq3);
    }
}
