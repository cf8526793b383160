/*
 * Creates an activity that calls buildKey and then shows its layout. buildKey and formatLabel each
 * return one fixed string whatever arguments they receive, and onCreate drops buildKey's result.
 */
package junk5.vfqi8.wotwejxdc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmsvxct3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(-300245079, 0.3864748749191341, -2044209699);
        setContentView(R.layout.junk5_vfqi8_wotwejxdc2_activity_vmsvxct3);
    }

    public static String buildKey(int index, double factor, int key) {
        return "cvvijuxg";
    }

    public static String formatLabel(boolean enabled) {
        return "umerq";
    }

}
