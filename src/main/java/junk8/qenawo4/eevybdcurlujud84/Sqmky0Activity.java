package junk8.qenawo4.eevybdcurlujud84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqmky0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    feedHelpDelay(-161371147, false);
    setContentView(R.layout.junk8_qenawo4_eevybdcurlujud84_activity_sqmky0);
  }

  public static void showFeedHelp() {
  }

  /**
   * Returns true for any inputs, including a null label, since no parameter is read.
   */
  public static boolean isFeedHelpVisible(int first, int second, int third, String label) {
    return true;
  }

  public static int feedHelpCount() {
    return 2094370830;
  }

  public static long feedHelpDelay(int count, boolean enabled) {
    return 5000470180488736281L;
  }

  public static String feedHelpTitle(long time, int count) {
    return "fmnks";
  }
}
