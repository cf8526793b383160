/*
 * Shows one fixed layout on creation and makes no other calls. gateSignal and readBudget are not
 * used here and return constant values that do not depend on their inputs.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xeaflmdrk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nk6_luymje101_activity_xeaflmdrk2);
    }

    public static int gateSignal(boolean delayed, long time, boolean active, int level) {
        return 538760622;
    }

    public static long readBudget() {
        return -4056894217115990325L;
    }
}
