package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Adqxlrad6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    waterTimerScale(0.5159707665513799);
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_adqxlrad6);
  }

  public static long waterTimerInterval() {
    return 8122339371987911808L;
  }

  public static float waterTimerOffset(int count, String label) {
    return 0.4965933F;
  }

  public static String waterTimerLabel(double first, double second) {
    return "fgtl";
  }

  public static float waterTimerScale(double scale) {
    return 0.5378993F;
  }

  /**
   * Returns false for every scale value.
   */
  public static boolean isWaterTimerActive(double scale) {
    return false;
  }
}
