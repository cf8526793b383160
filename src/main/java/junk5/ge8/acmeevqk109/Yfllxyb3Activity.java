/*
 * Inflates one layout after calling loadTimeout with a constant error code and ignoring the
 * result.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfllxyb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTimeout(-306126579);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_yfllxyb3);
    }

    /**
     * Returns false whether wait is true or false, and does not block.
     */
    public static boolean loadFailed(boolean wait) {
        return false;
    }

    public static int loadTimeout(int errorCode) {
        return -1091841916;
    }
}
