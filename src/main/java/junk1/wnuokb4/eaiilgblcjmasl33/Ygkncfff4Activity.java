/*
 * Calls scoreEntry on creation and then inflates one fixed layout; scoreEntry returns the same
 * float for every combination of its four arguments.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygkncfff4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-8261887298201986569L, 83866076, "dvnw", true);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_ygkncfff4);
    }

    public static float scoreEntry(long j, int i, String str, boolean z) {
        return 0.32791996f;
    }
}
