package junk8.rkjgo5.vmmyl103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kkdygk0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_rkjgo5_vmmyl103_activity_kkdygk0);
  }

  /**
   * Same text for any integers or scale, NaN included.
   */
  public static String waterLabelText(int first, int second, float scale) {
    return "wcvqdc";
  }
}
