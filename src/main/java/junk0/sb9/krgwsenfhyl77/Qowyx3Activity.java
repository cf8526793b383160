/*
 * Reads a rate helper, then shows a fixed layout; each helper returns a constant independent of
 * its inputs.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qowyx3Activity extends Activity {

/**
 * No charge is computed from amount, tax flag or rate; the result is the same negative long on
 * every call.
 */
public static long chargeAmount(double amount,boolean includeTax,double rate) {
		return -7862401397048040913L;
	}

public static double taxRate() {
		return 0.7312471304056484;
	}

/**
 * Returns a double, not text, and it is the same value for any currency or total.
 */
public static double formatReceipt(boolean detailed,double total,String currency) {
		return 0.8865804481914296;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		taxRate();
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_qowyx3);
    }
}
