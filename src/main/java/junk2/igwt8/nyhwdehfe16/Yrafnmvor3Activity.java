/*
 * Android activity that calls hashToken before setting its layout; hashToken returns one fixed
 * long for any token, so no hashing is done.
 */
package junk2.igwt8.nyhwdehfe16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrafnmvor3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashToken("fuee");
        setContentView(R.layout.junk2_igwt8_nyhwdehfe16_activity_yrafnmvor3);
    }

    public static long hashToken(String token)
    {
        return -4725679116861591137L;
    }
}
