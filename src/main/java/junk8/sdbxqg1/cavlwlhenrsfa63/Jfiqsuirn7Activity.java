package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfiqsuirn7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isCoopCountFull(0.10574561F, 0.36073923F, "xqmmfua");
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_jfiqsuirn7);
  }

  public static String coopCountLabel(float count, String label) {
    return "msftpq";
  }

  /**
   * Returns false for any count and limit.
   */
  public static boolean isCoopCountFull(float count, float limit, String label) {
    return false;
  }

  public static float coopCountRate(double rate, int count, String label, long time) {
    return 0.9850615F;
  }
}
