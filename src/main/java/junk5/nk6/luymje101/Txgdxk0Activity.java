/*
 * Shows one fixed layout on creation after calling mixCoords, whose constant result is ignored.
 * The readAngle and readOpacity helpers also return literals and hold no state.
 */
package junk5.nk6.luymje101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txgdxk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixCoords(0.7259568523114164, 0.8014198405395859);
        setContentView(R.layout.junk5_nk6_luymje101_activity_txgdxk0);
    }

    public static float mixCoords(double x, double y) {
        return 0.88666815F;
    }

    public static double readAngle() {
        return 0.5214380349282455;
    }

    public static float readOpacity() {
        return 0.42860907F;
    }
}
