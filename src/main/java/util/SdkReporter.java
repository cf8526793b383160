package util;

import android.content.Context;

import org.json.JSONObject;

import app.network.ApiClient;

/**
 * Sends the ad layer's own report (the state of the ad switches) to the app's server as an event.
 */
public final class SdkReporter {

    public static final String EVENT_AD_SWITCH = "ad_switch";

    private SdkReporter() {
    }

    public static void report(Context context, JSONObject params) {
        if (params == null) {
            return;
        }
        ApiClient.getInstance().postEvent(EVENT_AD_SWITCH, params);
    }
}
