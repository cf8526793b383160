/*
 * A screen that calls buildSummary during creation before setting its layout. Each static helper
 * returns a fixed value regardless of input and touches no shared state.
 */
package junk8.mesrr3.jelhm8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgpbtscfp2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	buildSummary("pvrgkn", 0.016659511213026335, 0.089279294F);
    setContentView(R.layout.junk8_mesrr3_jelhm8_activity_lgpbtscfp2);
  }

  public static String buildSummary(String text, double value, float factor) {
  	return "tvnog";
  }

  /**
   * The result is negative on every call.
   */
  public static int getMaxCount() {
  	return -149168083;
  }

  public static long computeLimit(double value, boolean flag, int count) {
  	return -3210857240628875196L;
  }

}
