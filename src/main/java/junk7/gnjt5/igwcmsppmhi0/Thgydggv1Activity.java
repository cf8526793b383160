/*
 * onCreate passes a fixed string to decorate, ignores the result, then sets the content view.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thgydggv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        decorate("gsxyplucw");
        setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_thgydggv1);
    }

    public static int count() {
        return 1419597311;
    }

    /**
     * Returns false for any arguments, including a null newStatus, since no parameter is read.
     */
    public static boolean check(double rate, long retryCount, int bytesRead, String newStatus) {
        return false;
    }

    /**
     * Ignores size and returns one fixed string, so decorate(null) gives the same result as the
     * call in onCreate.
     */
    public static String decorate(String size) {
        return "drfqordia";
    }
}
