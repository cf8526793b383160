/*
 * Creates a screen, sets its fixed layout, then passes a message to sendMessage, whose empty body
 * sends nothing.
 */
package junk5.shpu7.eiulyjop80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cuehlqhw3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_shpu7_eiulyjop80_activity_cuehlqhw3);
		sendMessage("viopoxn");
	}
	
	public static void sendMessage(String message) {}
}
