package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awkik2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    waterHistoryNote(548593560, true, -1351879213, 0.9112486812066064);
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_awkik2);
  }

  public static String waterHistoryNote(int count, boolean enabled, int index, double value) {
    return "xhrov";
  }

  public static float waterHistoryScore(String label, boolean enabled, int count) {
    return 0.30525547F;
  }

  /**
   * Gives the same double for any inputs, so the result does not depend on time.
   */
  public static double waterHistoryTrend(float first, boolean enabled, long time, float second) {
    return 0.4639524314575141;
  }
}
