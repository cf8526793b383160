/*
 * Displays one layout and only then calls trackEvent. trackEvent's body is empty, so the order of
 * those two steps changes nothing visible. The other helpers either do nothing or return fixed
 * values.
 */
package junk9.hgamh4.dhvnbsxsjafmrn79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Symot4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.junk9_hgamh4_dhvnbsxsjafmrn79_activity_symot4);
        trackEvent("frkle", -2417287441723248063L, 0.3968887019861943);
    }

    public static void trackEvent(String itemTag, long bentSize, double fontSizeForamt) {
    }

    public static int countItems(long itemCount) {
        return 1317659564;
    }

    public static void updateBuffer(long input) {
    }

    public static boolean isActive() {
        return true;
    }
}
