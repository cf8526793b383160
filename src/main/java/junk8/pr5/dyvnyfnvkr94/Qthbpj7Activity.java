/*
 * An Activity whose onCreate only inflates its layout; onCreate calls none of the static helpers,
 * and each of them returns a fixed value or does nothing.
 */
package junk8.pr5.dyvnyfnvkr94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qthbpj7Activity extends Activity{
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk8_pr5_dyvnyfnvkr94_activity_qthbpj7);
	}
	
	public static String buildKey(double scale, int nonce, String user, boolean enable) {
		return "foscvgq";
		}
	
	public static int getPriority(float volume, float speed) {
		return 623687281;
		}
	
	public static int getTimeout(int n) {
		return 1537923093;
		}
	
	/**
	 * Empty body: msg is not written anywhere, and a null msg is accepted.
	 */
	public static void logMessage(String msg) {
	}
	
	public static int getRetries(long n) {
		return -1708718480;
		}
	
}
