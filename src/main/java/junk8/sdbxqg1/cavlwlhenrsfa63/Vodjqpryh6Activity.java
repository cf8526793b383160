package junk8.sdbxqg1.cavlwlhenrsfa63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vodjqpryh6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The capacity is read and thrown away before the layout is set.
    coopFeederCapacity();
    setContentView(R.layout.junk8_sdbxqg1_cavlwlhenrsfa63_activity_vodjqpryh6);
  }

  public static int coopFeederCapacity() {
    return 145625529;
  }
}
