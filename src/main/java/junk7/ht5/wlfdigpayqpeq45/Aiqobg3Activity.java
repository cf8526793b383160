/*
 * onCreate calls capacity with a fixed long and discards its result before setting the content
 * view.
 */
package junk7.ht5.wlfdigpayqpeq45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aiqobg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        capacity(-9131114301522754157L);
        setContentView(R.layout.junk7_ht5_wlfdigpayqpeq45_activity_aiqobg3);
    }

    public static int capacity(long sessionId) {
        return 2138852544;
    }

    /**
     * The body is empty and onCreate does not call it, so no data value has any effect.
     */
    public static void configure(double data) {
    }
}
