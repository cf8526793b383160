package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kuurxe8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    waterReportScore("hridimdx");
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_kuurxe8);
  }

  public static float waterReportFactor(double value, int count, float scale) {
    return 0.60526067F;
  }

  /**
   * Has an empty body, so no message is written anywhere.
   */
  public static void logWaterReport(String message) {
  }

  public static String waterReportSummary(int count, double value, long time) {
    return "glacby";
  }

  public static float waterReportScore(String label) {
    return 0.6960493F;
  }

  public static String waterReportHeader(double value, long time, int count) {
    return "glu";
  }
}
