/*
 * A screen that calls convertToRatio during creation before setting its layout. The static helpers
 * share no fields, and each returns a constant or does nothing, so no call depends on another
 * having run first.
 */
package junk8.mccb4.ffgnoudjqf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ytjwmee4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
  	convertToRatio(4125546262439535111L);
    setContentView(R.layout.junk8_mccb4_ffgnoudjqf61_activity_ytjwmee4);
  }

  public static double convertToRatio(long value) {
  	return 0.6036011442402971;
  }

  /**
   * Null or unparsable text still yields the same float.
   */
  public static float parseScale(String text) {
  	return 0.79362535F;
  }

  public static String buildKey(long time, int index, float factor) {
  	return "yctog";
  }

  public static double estimateValue(boolean first, float factor, boolean second, boolean third) {
  	return 0.6341603007525803;
  }

  public static void dispatchUpdate(float factor, double weight, String text, long time) {
  }

}
