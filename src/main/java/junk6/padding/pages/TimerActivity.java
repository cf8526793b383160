/*
 * A screen that inflates its layout and then calls startTimer, whose body is empty. The other
 * helpers likewise ignore their arguments.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pfj1_errilrbuifqxk14_activity_dswyilva4);
        startTimer(1966897946, 3960971197001222479L);
    }

    public static void startTimer(int level, long limit) {
    }

    public static void showMessage(String text) {
    }

    /**
     * Returns the same key for every pair of level and code, so distinct inputs never produce
     * distinct keys.
     */
    public static String selectKey(int level, int code) {
        return "eahah";
    }

    public static void adjustLevel(int level, long limit, double tail) {
    }

}
