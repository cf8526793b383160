/*
 * Forwards each statistics event, its key and JSON payload unchanged, to
 * SensorsTracker.trackEvent2.
 */
package app.core.platform.loader;

import org.json.JSONObject;

import app.tracking.SensorsTracker;

import textutil.Texts;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsAdapter implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject json) {
        Texts.decode(new byte[]{}, new byte[]{});
        // The null check keeps json.toString() from being called when no payload is given.
        new StringBuilder().append(Texts.decode(new byte[]{}, new byte[]{})).append(key)
                .append(json == null ? ""
                : Texts.decode(new byte[]{}, new byte[]{}) + json.toString())
                .toString();
        getSendCode(true, 0.528413203827613D);
        SensorsTracker.trackEvent2(key, json);
    }

    public static int getSendCode(boolean b, double d) {
        return -717809681;
    }

}
