package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vkayqkekf5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the layout; the empty body changes no state.
    cleanCoop();
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_vkayqkekf5);
  }

  /**
   * The interval is a fixed negative int regardless of inputs.
   */
  public static int coopCleanInterval(int count, float weight, long time) {
    return -829188920;
  }

  public static void cleanCoop() {
  }

  public static int coopCleanScore(float score, String label, float first, float second) {
    return 308994367;
  }

  /**
   * The duration is fixed whatever the delay or floats passed.
   */
  public static long coopCleanDuration(float first, double delay, float second) {
    return 8738574438131215971L;
  }
}
