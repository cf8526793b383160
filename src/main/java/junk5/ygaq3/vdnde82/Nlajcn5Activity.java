/*
 * Creates an activity that calls parseStamp before showing its layout and discards the returned
 * long. None of the helpers parses or compares anything: isOpen always returns true and the others
 * return fixed literals. compareScore and parseStamp therefore accept null strings and any numbers
 * without effect.
 */
package junk5.ygaq3.vdnde82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlajcn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseStamp("kak", 4167242561519295036L, 0.6324999278773478);
        setContentView(R.layout.junk5_ygaq3_vdnde82_activity_nlajcn5);
    }

    public static boolean isOpen() {
        return true;
    }

    public static double compareScore(String status, String path) {
        return 0.04432575004396322;
    }

    public static double readBalance() {
        return 0.486656281839018;
    }

    public static long parseStamp(String path, long currentTime, double field) {
        return -1965828961294347889L;
    }

    public static int sumTotals(long focus, double index) {
        return -2112310551;
    }

}
