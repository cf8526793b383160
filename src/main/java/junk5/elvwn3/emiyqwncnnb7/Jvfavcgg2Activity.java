/*
 * Sets a fixed layout on creation and then calls nextTimestamp, which returns the same long on
 * every call rather than reading a clock. recordEvent has an empty body and the remaining helpers
 * return constants.
 */
package junk5.elvwn3.emiyqwncnnb7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvfavcgg2Activity extends Activity {
    public static long nextTimestamp() { return -3902860542792549015L; }

    public static float blendRatio(String first, String second) { return 0.2705313f; }

    public static int pickSlot(float level, int index) { return -995840882; }

    public static void recordEvent(int a, int b, String tag) { }

    public static float scoreMatch(String a, boolean flag, String b, boolean flag2) { return 0.3887971f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk5_elvwn3_emiyqwncnnb7_activity_jvfavcgg2);

        Jvfavcgg2Activity.nextTimestamp();
    }
}
