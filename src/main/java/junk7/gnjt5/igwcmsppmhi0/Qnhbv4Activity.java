/*
 * onCreate calls code with a fixed float before setting the content view, and discards the int it
 * returns.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnhbv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code(0.5885981f);
        setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_qnhbv4);
    }

    /**
     * The body is empty, so calling it has no effect for any width, pos or height.
     */
    public static void update(int width, double pos, double height) {
    }

    public static int code(float weight) {
        return -1597738567;
    }

    /**
     * None of the three parameters is read, so duration returns the same long for any input.
     */
    public static long duration(float code, float quantity, double score) {
        return -2930907271065458664L;
    }

    public static String title(float n) {
    return "chknv";
    }
}
