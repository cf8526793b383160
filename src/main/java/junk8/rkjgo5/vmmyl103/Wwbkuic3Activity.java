package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wwbkuic3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    waterGaugeLevel(0.8600594F, "jlehmvrhs");
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_wwbkuic3);
  }

  public static String waterGaugeUnit(boolean enabled, float scale, String label) {
    return "uducw";
  }

  public static int waterGaugeLevel(float level, String label) {
    return 1956311977;
  }

  /**
   * Takes no input and returns the same int on every call.
   */
  public static int waterGaugeCapacity() {
    return -1149077972;
  }
}
