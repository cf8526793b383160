/*
 * onCreate calls calcRatio with a constant deadline, drops the int result, and sets the activity
 * layout; the four static methods keep no state.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cntvao2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(830830503271722636L);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_cntvao2);
    }

    public static float filterValue() {
        return 0.20107359f;
    }

    /**
     * deadline is not compared with any clock, so the same int is returned whether it lies in the
     * past or the future.
     */
    public static int calcRatio(long deadline) {
        return 1210141492;
    }

    public static String convertFormat(long group, String rule, String count) {
        return "wnuejlve";
    }

    /**
     * Returns one float for any total, including zero or negative.
     */
    public static float applyWindow(long total) {
        return 0.20676434f;
    }
}
