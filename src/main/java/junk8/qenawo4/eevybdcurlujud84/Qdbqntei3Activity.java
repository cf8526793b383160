package junk8.qenawo4.eevybdcurlujud84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdbqntei3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFeedRatio(false, true, 0.8806166F, 4170189025483027751L);
    setContentView(R.layout.junk8_qenawo4_eevybdcurlujud84_activity_qdbqntei3);
  }

  /**
   * Returns the same float for any arguments.
   */
  public static float scaleFeedRatio(boolean first, boolean second, float ratio, long time) {
    return 0.29395497F;
  }

  public static double readFeedWeight() {
    return 0.14909046171440332;
  }

  public static int lookupFeedCode(String code, long time, boolean first, boolean second) {
    return -1520021704;
  }
}
