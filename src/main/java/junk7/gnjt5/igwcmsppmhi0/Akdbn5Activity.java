/*
 * onCreate calls isEnabled, which always returns false and is discarded, then sets the content
 * view. reset is empty, and accept returns true for any page size.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Akdbn5Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isEnabled(); setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_akdbn5); } public static boolean isEnabled() { return false; } public static void reset() { } public static boolean accept(float pageSize) { return true; } }
