package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcmljxe4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_jcmljxe4);
    waterSettingsValue(-732186829, false, -3152320823209695926L);
  }

  public static String waterSettingsKey(boolean enabled, long time, boolean flag) {
    return "vfvxuivpn";
  }

  public static String waterSettingsValue(int count, boolean enabled, long time) {
    return "gcccoxoiqr";
  }

  /**
   * Returns the same weight even for a null label.
   */
  public static double waterSettingsWeight(String label) {
    return 0.8677777337956254;
  }
}
