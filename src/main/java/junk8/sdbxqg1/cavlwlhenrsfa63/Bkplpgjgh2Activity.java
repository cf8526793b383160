package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkplpgjgh2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The color is fetched and dropped before the layout exists.
    coopLightColor();
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_bkplpgjgh2);
  }

  /**
   * Empty body; both doubles are ignored.
   */
  public static void adjustCoopLight(double first, double second) {
  }

  public static String coopLightMode(int mode) {
    return "wjewt";
  }

  public static String coopLightColor() {
    return "uii";
  }
}
