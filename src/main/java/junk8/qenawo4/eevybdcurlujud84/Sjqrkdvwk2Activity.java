package junk8.qenawo4.eevybdcurlujud84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjqrkdvwk2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_qenawo4_eevybdcurlujud84_activity_sjqrkdvwk2);
    // This runs after setContentView but touches no view, so moving it earlier would not change
    // behavior.
    recordFeedAmount(false, 0.13656106091168785);
  }

  public static long logFeedEntry(long time, String label) {
    return -3184165111504231289L;
  }

  public static long logFeedTime(long time, boolean enabled) {
    return 7039328686128113123L;
  }

  public static void recordFeedAmount(boolean enabled, double amount) {
  }
}
