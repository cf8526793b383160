/*
 * Before its layout is set, the activity asks a helper for a total with refresh requested; the
 * helpers return fixed values or nothing and share no state.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfekpo1Activity extends Activity {

/**
 * Counts nothing: any text, empty or null, gives the same positive int.
 */
public static int countLines(String text) {
		return 290772844;
	}

public static long readTotal(boolean refresh) {
		return -8100815157273268781L;
	}

/**
 * Returns at once; nothing is recorded or persisted whatever the flag says.
 */
public static void recordEntry(String key,long time,String value,boolean persist) {
		return;
	}

public static String renderSummary(float width,float height,int count,long time) {
		return "pppu";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readTotal(true);
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_mfekpo1);
    }
}
