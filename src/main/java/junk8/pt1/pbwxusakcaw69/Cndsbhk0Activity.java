/*
 * Displays one screen from a fixed layout; onCreate first calls a static helper and discards its
 * result.
 */
package junk8.pt1.pbwxusakcaw69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cndsbhk0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendLevels(0.27558718493111756, 0.59385884f, 3492916042347292837L, false);
    setContentView(R.layout.junk8_pt1_pbwxusakcaw69_activity_cndsbhk0);
  }

  /**
   * Ignores all four arguments and always returns 0.5344892f.
   */
  public static float blendLevels(final double level, final float mix, final long seed, final boolean flag) {
    return 0.5344892f;
  }
}
