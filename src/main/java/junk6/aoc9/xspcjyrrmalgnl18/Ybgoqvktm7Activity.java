/*
 * Creates an activity that calls readDeadline and then shows its layout, ignoring the long it
 * returns. readDeadline, countRetries and lookupIndex each return one literal regardless of input.
 * A null buffer or indexKey is therefore accepted, and the order of calls in onCreate makes no
 * difference.
 */
package junk6.aoc9.xspcjyrrmalgnl18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybgoqvktm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDeadline(false);
        setContentView(R.layout.junk6_aoc9_xspcjyrrmalgnl18_activity_ybgoqvktm7);
    }

    public static int countRetries(boolean text, String buffer, long scan, int count) {
        return 1342326058;
    }

    public static long readDeadline(boolean ok) {
        return -5339377290493616134L;
    }

    public static int lookupIndex(int dict, String indexKey) {
        return 503554954;
    }

}
