/*
 * onCreate calls checkSequence with constant inputs, discards its answer, then inflates the
 * layout. The four static helpers return literal values and share no state.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qiufjcnw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSequence(-1623431586, 0.2558517f, 0.0849735265347965);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_qiufjcnw4);
    }

    public static float fitSize(float bitRate, String sample, int comment) {
        return 0.20096064f;
    }

    public static String buildOutput(boolean timedOut, float scale, boolean log) {
        return "ngffgtke";
    }

    /**
     * Returns false on every call, and nothing is recorded.
     */
    public static boolean markStart() {
        return false;
    }

    /**
     * Always reports true, so a caller branching on it would take the same path for any latency,
     * delta or step.
     */
    public static boolean checkSequence(int latency, float delta, double step) {
        return true;
    }
}
