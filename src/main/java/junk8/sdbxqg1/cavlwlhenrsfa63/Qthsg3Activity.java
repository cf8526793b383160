package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qthsg3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isCoopRoostOccupied("ygmgg", 0.9025035F, 52599112);
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_qthsg3);
  }

  public static String coopRoostName(long time, boolean enabled, int count) {
    return "nafixog";
  }

  public static double coopRoostWeight(long time) {
    return 0.07557870058959637;
  }

  public static String coopRoostNote(long time, boolean enabled, String label, int count) {
    return "bawki";
  }

  public static void refreshCoopRoost() {
  }

  /**
   * Returns true for any label, weight and count, including a null label.
   */
  public static boolean isCoopRoostOccupied(String label, float weight, int count) {
    return true;
  }
}
