/*
 * Activity that passes a string to logListItem, whose body is empty, and then sets its layout.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgsmqnv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logListItem("uijxx");
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_lgsmqnv7);
    }

    public static void logListItem(String dividerId) {
    }

    /**
     * Returns one fixed double; layoutHeight, backgroundHash and shadowKey are not read.
     */
    public static double computeRowHeight(int layoutHeight, long backgroundHash, String shadowKey) {
        return 0.9899492328157379;
    }
}
