/*
 * onCreate calls save with fixed values and then sets the content view.
 */
package junk7.gnjt5.igwcmsppmhi0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcmbfh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        save(0.07342780696086815, 0.34872127f, 0.2722448f, -2657565438973083836L);
        setContentView(R.layout.junk7_gnjt5_igwcmsppmhi0_activity_xcmbfh0);
    }

    /**
     * The body is empty, so the values passed from onCreate are neither stored nor checked.
     */
    public static void save(double rate, float count, float age, long quantity) {
    }
}
