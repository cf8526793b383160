package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aymhn1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delay is discarded; door state does not change through this call.
    coopDoorDelay("fetfi", 0.932753701147113, -1890837590728173341L);
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_aymhn1);
  }

  public static float coopDoorDelay(String label, double delay, long time) {
    return 0.28050405F;
  }

  public static float coopDoorSpeed(float speed, double delay, long time) {
    return 0.4822907F;
  }

  /**
   * The state is a constant, not read from any field.
   */
  public static String coopDoorState() {
    return "pppbbfnxn";
  }

  /**
   * Always false, so the door never reports open.
   */
  public static boolean isCoopDoorOpen(long time, double delay) {
    return false;
  }
}
