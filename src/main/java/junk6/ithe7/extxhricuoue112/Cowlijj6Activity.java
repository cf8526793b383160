/*
 * Activity that calls messageStamp with literal arguments, discards its result, and then sets its
 * layout; each helper returns a hard-coded value, so nothing here depends on input or shared
 * state.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cowlijj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageStamp(false, 5927032232593822747L, -6663316833853656452L, 0.10033637F);
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_cowlijj6);
    }

    public static long messageStamp(boolean isDelivered, long senderId, long messageLength,
            float batteryLevel) {
        return 201596848924915410L;
    }

    public static String greetingText() {
        return "hragqkv";
    }

    public static long lastSeen() {
        return 7302990393684952382L;
    }

    /**
     * Returns the same double for any typingStatus, null included.
     */
    public static double computeUnread(String typingStatus) {
        return 0.972494687248371;
    }
}
