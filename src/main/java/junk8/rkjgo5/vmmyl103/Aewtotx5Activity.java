package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aewtotx5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isWaterLevelLow(524542340109275983L, false, 0.94186133F, 800016253940436149L);
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_aewtotx5);
  }

  public static float waterLevelRatio(int count, long time, String label) {
    return 0.27273446F;
  }

  /**
   * Answers true for every combination of arguments.
   */
  public static boolean isWaterLevelLow(long time, boolean enabled, float level, long limit) {
    return true;
  }
}
