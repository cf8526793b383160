/*
 * onCreate sets the content view, then calls scale with fixed values and discards the result.
 * scale and measure each return one constant whatever their inputs, so the call leaves the screen
 * unchanged.
 */
package junk7.fbaat7.akbogwmespnaob6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxvrq3Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_fbaat7_akbogwmespnaob6_activity_cxvrq3); scale(-242955237, 0.95725864f); } public static double measure(int productCount) { return 0.349180067302275; } public static double scale(int productCount, float height) { return 0.2721417357741813; } }
