/*
 * An Activity that calls computeCount(true) and then sets its layout, dropping the constant
 * result. All four static helpers return fixed values, and none of them reads its parameter.
 */
package junk1.vo2.skkedppd21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Icdpuja5Activity extends Activity {

    public static String buildTag() {
        return "emaarxc";
    }

    public static String buildCode() {
        return "ddrmpioc";
    }

    public static int computeCount(boolean height) {
        return -1308747566;
    }

    public static long computeStamp(long status) {
        return 8553790841326283243L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true);
        setContentView(R.layout.junk1_vo2_skkedppd21_activity_icdpuja5);
    }
}
