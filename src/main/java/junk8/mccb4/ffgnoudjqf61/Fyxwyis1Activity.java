/*
 * A screen that calls computeDuration during creation, then inflates its layout. The other static
 * helpers either do nothing or return a fixed string, and none of them share state.
 */
package junk8.mccb4.ffgnoudjqf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fyxwyis1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	// The flag does not change the returned value.
  	computeDuration(true);
    setContentView(R.layout.junk8_mccb4_ffgnoudjqf61_activity_fyxwyis1);
  }

  public static void recordEvent(float first, float second, long time, int count) {
  }

  public static void logAmount(double amount) {
  }

  public static String makeTag(int first, int second, int third, int fourth) {
  	return "uwbdfi";
  }

  public static long computeDuration(boolean flag) {
  	return -59682210498199073L;
  }

}
