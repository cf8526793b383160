/*
 * A screen that inflates its layout before calling processRecord. The helpers keep no state and
 * return constants, so swapping that order would change nothing they compute.
 */
package junk8.mccb4.ffgnoudjqf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ioepef3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_mccb4_ffgnoudjqf61_activity_ioepef3);
    processRecord(-1909781884, "ansou", -2075198988, -3651302488000559757L);
  }

  public static float getRate() {
  	return 0.87106985F;
  }

  public static int processRecord(int first, String text, int second, long time) {
  	return -744695957;
  }

  /**
   * This rejects every input, null text included.
   */
  public static boolean validateInput(float factor, int count, String text) {
  	return false;
  }

}
