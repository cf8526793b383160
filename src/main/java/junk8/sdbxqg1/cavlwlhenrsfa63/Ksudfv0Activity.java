package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ksudfv0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    coopFenceHeight(0.21553000317492021, 0.8710242635914247);
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_ksudfv0);
  }

  public static float coopFenceLength(double first, long time, double second, double third) {
    return 0.5160704F;
  }

  /**
   * Returns the same negative count on every call.
   */
  public static int coopFenceGapCount() {
    return -635143304;
  }

  public static void clearCoopFence() {
  }

  public static int coopFenceHeight(double first, double second) {
    return -228170203;
  }
}
