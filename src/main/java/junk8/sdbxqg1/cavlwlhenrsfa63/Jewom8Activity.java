package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jewom8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_jewom8);
    // Called after layout setup; the empty callee accepts negative times.
    resetCoopNest(-871138340184910253L);
  }

  public static void resetCoopNest(long time) {
  }
}
