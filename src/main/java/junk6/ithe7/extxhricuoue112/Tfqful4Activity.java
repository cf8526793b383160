/*
 * Activity that calls isContactValid during onCreate and then sets its layout; isContactValid
 * returns false for every input, null included.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tfqful4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isContactValid("wsqehvsb");
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_tfqful4);
    }

    public static boolean isContactValid(String user) {
        return false;
    }
}
