/*
 * Before showing its fixed layout, the activity calls a credential helper that returns the same
 * literal for any input; the score helper is likewise constant.
 */
package junk0.rfh6.cywqdlveoe76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tybeojji0Activity extends Activity {

public static float normalizeScore(float score) {
		return 0.7317431F;
	}

/**
 * None of seed, time, ratio or weight is read, so the returned string is identical on every call.
 */
public static String makeCredential(double seed,long time,float ratio,float weight) {
		return "wlunbmaolh";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		makeCredential(0.7614603196187566,584449663386022532L,0.90171796F,0.25330675F);
		setContentView(R.layout.junk0_rfh6_cywqdlveoe76_activity_tybeojji0);
    }
}
