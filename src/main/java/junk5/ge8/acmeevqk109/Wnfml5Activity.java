/*
 * Calls calcFinal in onCreate with a fixed int and long, then inflates its layout; the four calc
 * helpers return literals and read none of their parameters.
 */
package junk5.ge8.acmeevqk109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnfml5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFinal(1333906695, 3805483767826194478L);
        setContentView(R.layout.junk5_ge8_acmeevqk109_activity_wnfml5);
    }

    public static String calcFinal(int share, long nodeId) {
        return "odkirw";
    }

    /**
     * value and y are never read, so null or empty strings give the same result as any other.
     */
    public static String calcRes(String value, double zoom, String y) {
        return "yygfqml";
    }

    public static long calcStd(float dx) {
        return -2888674121902241674L;
    }

    public static float calcByType(int freq, String s) {
        return 0.51497793f;
    }
}
