/*
 * onCreate calls limit with fixed values and ignores the int it returns, then sets the content
 * view.
 */
package junk7.ht5.wlfdigpayqpeq45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wygwsnxrv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        limit(0.15330122546033276, -7630618705556182092L, 0.1573339294139573, 0.640482f);
        setContentView(R.layout.junk7_ht5_wlfdigpayqpeq45_activity_wygwsnxrv0);
    }

    /**
     * Not called from onCreate; returns one fixed long whatever the arguments.
     */
    public static long token(int limit, boolean quantity, float bytesRead) {
        return -1765133666598677165L;
    }

    /**
     * None of the four parameters is read, so the return value never depends on the input.
     */
    public static int limit(double capacity, long limit, double errNo, float x) {
        return -689220999;
    }
}
