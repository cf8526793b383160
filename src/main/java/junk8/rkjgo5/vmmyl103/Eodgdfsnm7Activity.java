package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eodgdfsnm7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This screen makes no helper call; onCreate only sets the layout.
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_eodgdfsnm7);
  }

  public static long waterAlertWindow() {
    return -5412358412380544030L;
  }

  /**
   * Title and body are never read, so null for either returns the same string.
   */
  public static String waterAlertMessage(boolean enabled, String title, String body) {
    return "tdidlrkrdx";
  }

  /**
   * Code and priority return constants regardless of level, limit or time.
   */
  public static int waterAlertCode(double level, boolean enabled, double limit, String label) {
    return 1086389113;
  }

  public static int waterAlertPriority(long time, boolean enabled) {
    return 256557023;
  }
}
