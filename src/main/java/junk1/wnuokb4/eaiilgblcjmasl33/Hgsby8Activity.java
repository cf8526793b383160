/*
 * Calls computeScore and then inflates one fixed layout when created; computeScore returns one
 * constant for every input, so the order of these two calls does not change what appears.
 */
package junk1.wnuokb4.eaiilgblcjmasl33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hgsby8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(76837346602558118L, 0.17236996f, false);
        setContentView(R.layout.junk1_wnuokb4_eaiilgblcjmasl33_activity_hgsby8);
    }

    public static long computeScore(long j, float f, boolean z) {
        return -7436723884165452957L;
    }
}
