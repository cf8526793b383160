package ads.report;

import org.json.JSONObject;

import app.tracking.SensorsTracker;

/**
 * Reports that an ad of a slot has loaded.
 */
public class AdReporter {

    public static void onAdLoaded(String slotId, int adType) {
        JSONObject data = new JSONObject();
        try {
            data.put("slotId", slotId);
            data.put("adType", adType);
        } catch (Exception ignored) {
        }
        SensorsTracker.trackEvent2("ad_loaded", data);
    }
}
