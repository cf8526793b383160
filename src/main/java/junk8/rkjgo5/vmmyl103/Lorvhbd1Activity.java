package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lorvhbd1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isWaterScheduleEnabled();
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_lorvhbd1);
  }

  public static int waterScheduleSlot(boolean enabled, double value, boolean flag) {
    return -840627234;
  }

  public static boolean isWaterScheduleDue(float level) {
    return false;
  }

  public static boolean isWaterScheduleSkipped(boolean enabled, long time) {
    return false;
  }

  /**
   * Takes no inputs, so it returns true on every call.
   */
  public static boolean isWaterScheduleEnabled() {
    return true;
  }
}
