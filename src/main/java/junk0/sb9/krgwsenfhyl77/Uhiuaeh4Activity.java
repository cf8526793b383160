/*
 * Calls its single helper, which returns a fixed negative long, then sets a layout.
 */
package junk0.sb9.krgwsenfhyl77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhiuaeh4Activity extends Activity {

/**
 * Same value on every call; no message store is consulted.
 */
public static long lastMessageId() {
		return -1776760171920365506L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		lastMessageId();
		setContentView(R.layout.junk0_sb9_krgwsenfhyl77_activity_uhiuaeh4);
    }
}
