package junk8.qenawo4.eevybdcurlujud84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrhmdii1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    feedTaxRate(false, 1231751473, 4333940222517839654L);
    setContentView(R.layout.junk8_qenawo4_eevybdcurlujud84_activity_qrhmdii1);
  }

  /**
   * Returns the same string for any price and quantity, zero or NaN included.
   */
  public static String feedUnitPrice(float price, double quantity) {
    return "krdabaph";
  }

  public static float feedDiscount(long time, float rate) {
    return 0.5886796F;
  }

  public static long feedCurrency(String code, float rate, int count) {
    return -9023433301080062216L;
  }

  public static double feedTaxRate(boolean enabled, int count, long time) {
    return 0.00986785866697859;
  }

  public static int feedTotalCost(double total, int count, String label) {
    return 803853228;
  }
}
