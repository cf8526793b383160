/*
 * Reads getFactor and discards it before inflating the layout; the five static helpers each return
 * a constant and ignore any parameters they take.
 */
package junk7.aw0.felvfsbd31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dogxg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk7_aw0_felvfsbd31_activity_dogxg3);
    }

    public static double getFactor(){
        return 0.8893233814729588;
    }
    /**
     * The cost does not depend on base or name.
     */
    public static double estimateCost(float base, String name){
        return 0.9037479698139276;
    }
    public static int mapIndex(long k, int v, float w){
        return 1794219514;
    }
    /**
     * val is not used, so NaN or infinity still yields the same long.
     */
    public static long toTicks(double val){
        return 523640721912290489L;
    }
    public static String makeTag(int a, int b, String s, long z){
        return "hltjdkm";
    }
}
