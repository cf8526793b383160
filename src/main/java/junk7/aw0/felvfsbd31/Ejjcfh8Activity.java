/*
 * Calls describeState once and ignores the string, then inflates the layout; the helpers return
 * literals or, for clearBuffer, do nothing.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejjcfh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-724962201, false, -5726508442508882648L, 0.6724560349424595);
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_ejjcfh8);
    }

    /**
     * cnt, ready, code and prob are not read, so every state gets the same description.
     */
    public static String describeState(int cnt, boolean ready, long code, double prob){
        return "cexsyge";
    }
    public static boolean isVisible(){
        return true;
    }
    public static long readDelay(float f, boolean a){
        return -4210065582516827682L;
    }
    public static void clearBuffer(String s){ }
}
