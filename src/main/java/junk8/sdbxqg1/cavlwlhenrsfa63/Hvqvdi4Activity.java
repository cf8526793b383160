package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvqvdi4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the layout is set; no temperature call runs on this screen.
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_hvqvdi4);
  }

  public static long coopTempOffset(double offset) {
    return -6280984112958283247L;
  }

  /**
   * The alarm check is fixed at false.
   */
  public static boolean isCoopTempAlarm() {
    return false;
  }
}
