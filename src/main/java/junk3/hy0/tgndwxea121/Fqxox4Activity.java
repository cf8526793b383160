/*
 * Calls hasBudget and then sets one layout as the screen; both helpers return literals and ignore
 * their arguments.
 */
package junk3.hy0.tgndwxea121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqxox4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasBudget(-3430589384360578635L, 0.888258286185873);
        setContentView(R.layout.junk3_hy0_tgndwxea121_activity_fqxox4);
    }

    /**
     * Returns false for every amount and ratio, so no budget check passes.
     */
    public static boolean hasBudget(long amount, double ratio) {
        return false;
    }
    public static int rankOf(String name, long score, boolean descending, float weight) {
        return 1282507170;
    }
}
