/*
 * Calls countItems once, discarding its count, and then inflates the layout; five static helpers
 * each return a fixed literal without consulting their arguments.
 */
package junk6.yx7.yvxgqkjmygywew95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yncsnet1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(353689969, "jlilwrk", true, 0.39689583F);
        setContentView(R.layout.junk6_yx7_yvxgqkjmygywew95_activity_yncsnet1);
    }

    /**
     * raw is never read, so even null input yields the same non-null string.
     */
    public static String trimText(String raw){
        return "aeiuqme";
    }
    public static int countItems(int base, String tag, boolean plural, float ratio){
        return -984335665;
    }
    /**
     * A, B and sep do not influence the joined result.
     */
    public static String joinParts(long A, long B, String sep){
        return "oipbcg";
    }
    public static long getLimit(){
        return -2749544197514185216L;
    }
    public static double weighted(double x, String y, String z, int rounds){
        return 0.5766307970303434;
    }

}
