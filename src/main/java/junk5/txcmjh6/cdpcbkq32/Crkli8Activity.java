/*
 * Shows a screen inflated from its layout once created, after calling count and discarding its
 * result. Each static helper ignores its inputs. touch has an empty body, and the rest return a
 * fixed value.
 */
package junk5.txcmjh6.cdpcbkq32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crkli8Activity extends Activity {
	public static int priority(float size, int index, String a) {
		return -297693011;
	}

	public static void touch(long count) {
	}

	public static int count() {
		return -761107929;
	}

	public static boolean isEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// count takes no input and always returns the same negative int, which is dropped here.
		count();
		setContentView(R.layout.junk5_txcmjh6_cdpcbkq32_activity_crkli8);
	}

	public static float weight(float val, boolean size, double count, long index) {
		return 0.3867885f;
	}
}
