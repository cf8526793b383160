/*
 * Inflates one fixed layout on creation after calling readStamp, whose constant long is ignored.
 * The other helpers also return literals.
 */
package junk5.phsoaa6.vawkxh51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qvtnbi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk5_phsoaa6_vawkxh51_activity_qvtnbi6);
    }

    /**
     * Returns false for any token, index, strictness and timeout, so no token passes.
     */
    public static boolean checkToken(String token, int index, boolean strict, double timeout) {
        return false;
    }

    public static long readStamp() {
        return -7200635010375804373L;
    }

    public static String readTag() {
        return "nddr";
    }

    public static int readSize() {
        return 2130230437;
    }
}
