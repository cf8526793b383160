/*
 * Sends a statistics event through QfqStatistics carrying the event name and a second value.
 * reportEvent picks that value from two decoded strings by state, and reportFixedEvent always uses
 * one decoded string.
 */
package app.compat;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

import codec.StringDecoder;

public class StatisticsUtils {

    public static void reportEvent(String event, boolean state) {
        // A null or empty event returns before anything is sent, whichever inner branch runs.
        if (TextUtils.isEmpty(event)) {
            if (isDisabled()) {
                return;
            }
            return;
        }
        isDisabled();
        // The report name and both parameter keys are decoded strings; state only selects which
        // decoded value goes with the second key.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), event).params(StringDecoder.decode(new byte[]{}, new byte[]{}), state ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).send();
    }

    public static void reportFixedEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            if (isDisabled()) {
                return;
            }
            return;
        }
        isDisabled();
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), event).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
    }

    // 无副作用的占位方法
    public static int getScore(String string, String str, boolean z) {
        return -335536114;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int getSampleCode() {
        return 1531767850;
    }
}
