/*
 * Creates a screen that shows one fixed layout. Before inflating it, onCreate calls a static
 * helper whose body is empty, so the arguments passed have no effect.
 */
package junk8.qenawo4.eevybdcurlujud84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofiodwp4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFeedRate(-495026623, 8986595267789934068L, true);
    setContentView(R.layout.junk8_qenawo4_eevybdcurlujud84_activity_ofiodwp4);
  }

  public static void applyFeedRate(int rate, long time, boolean enabled) {
  }
}
