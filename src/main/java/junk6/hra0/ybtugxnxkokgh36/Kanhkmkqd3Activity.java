/*
 * Activity that calls matchQuery once during onCreate, ignores the result, and then sets its
 * layout.
 */
package junk6.hra0.ybtugxnxkokgh36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kanhkmkqd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchQuery(-317018140997506787L, "sowqxve", "mnndgbt", 997566956);
        setContentView(R.layout.junk6_hra0_ybtugxnxkokgh36_activity_kanhkmkqd3);
    }

    /**
     * Always returns true, whatever the search code, filter strings or page, even for null strings
     * or a negative page.
     */
    public static boolean matchQuery(long searchCode, String recentFilter, String orderBy, int page) {
        return true;
    }
}
