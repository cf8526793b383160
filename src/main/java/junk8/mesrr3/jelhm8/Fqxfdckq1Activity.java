/*
 * A screen that calls computeCode during creation and then inflates its layout. Its static helpers
 * keep no state, and each returns a constant that does not depend on its arguments.
 */
package junk8.mesrr3.jelhm8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqxfdckq1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	computeCode(2015799398);
    setContentView(R.layout.junk8_mesrr3_jelhm8_activity_fqxfdckq1);
  }

  public static float computeFactor(long time, boolean flag, String text) {
  	return 0.28154576F;
  }

  public static String buildName(double first, double second, long time) {
  	return "ujwodrlow";
  }

  /**
   * Every code maps to the same string.
   */
  public static String lookupCategory(int code) {
  	return "xqjkoqyitt";
  }

  public static long getBaseId() {
  	return 7668735177586754924L;
  }

  public static int computeCode(int code) {
  	return -1858742959;
  }

}
