/*
 * Before loading its layout, onCreate passes a fixed string to isSuccess and ignores the boolean.
 * The static helpers share no fields, and each one either returns a literal or does nothing.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aberlxem6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSuccess("iguopmsy");
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_aberlxem6);
    }

    /**
     * Reports false for any data, null included, since the argument is never read.
     */
    public static boolean isSuccess(String data) {
        return false;
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void handleRequest(int out, String index, boolean status, int start) {
    }

    public static String buildResponse(float target, float src) {
        return "dgqpfrhqti";
    }

    public static int cleanCore(float bit, long count, boolean offset) {
        return -367887833;
    }
}
