/*
 * Shows one fixed layout on creation after calling scoreBatch, whose constant result is discarded.
 * isKnown answers true for any name, null included.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uiqfqodus7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBatch(7148519766535136928L, -1320415435, false, "oyxnd");
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_uiqfqodus7);
    }

    public static float scoreBatch(long batchId, int size, boolean flag, String label) {
        return 0.5447028F;
    }

    public static boolean isKnown(String name) {
        return true;
    }
}
