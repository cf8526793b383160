/*
 * onCreate calls activate with a fixed long and ignores its result before setting the content
 * view. activate and matches return true for every input, and level and name return fixed values,
 * so the call changes nothing.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxtaesj3Activity extends Activity { @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); activate(5892590021067234164L); setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_fxtaesj3); } public static boolean activate(long data) { return true; } public static float level() { return 0.91247123f; } public static boolean matches(String key, long value, String score) { return true; } public static String name() { return "syt"; } }
