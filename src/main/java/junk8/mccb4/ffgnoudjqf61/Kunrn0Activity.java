/*
 * A screen that inflates its layout and afterwards calls computeWeightedScore. That method returns
 * the same float whatever score and weight it gets.
 */
package junk8.mccb4.ffgnoudjqf61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kunrn0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
  	super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_mccb4_ffgnoudjqf61_activity_kunrn0);
    computeWeightedScore(-1045865000, 0.49483855024223167);
  }

  public static float computeWeightedScore(int score, double weight) {
  	return 0.07700151F;
  }

}
