/*
 * Builds the JSON body for one tracked event. toJsonObj starts from the preset properties supplied
 * by SensorsTracker, then adds the ad SDK's app key, version code and OAID, then merges the
 * caller's sensorData beneath them. The merged properties go into the inherited jsObj as
 * serialized text, next to the event name. setEventName and setSensorData should run before
 * toJsonObj, since it only reads those fields; if they are unset, the event name is null and no
 * extra keys are added.
 */
package app.telemetry.bridge;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.init.AdSdkManager;

import app.ads2.JsonUtils;

import app.tracking.SensorsTracker;

import codec.StringDecoder;

public class SensorDataReporter extends BaseJsonReport {

    private String eventName;

    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        markStep("", 8045473420497373476L, true);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // If this returns null, the next put throws, and the catch returns jsObj without the
            // properties or the event name.
            JSONObject properties = SensorsTracker.getPresetProperties2();
            markStep("", -5475188782302326930L, false);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String oaid = AdSdkManager.getInstance().sdkConfig.getOaid();
            // A blank OAID is stored as an empty string, so the key is present even when no OAID
            // is available.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(oaid) ? "" : oaid);
            markStep("", 7435331857852986591L, false);
            writeToJson(properties, sensorData);
            // properties is stored as its toString() text, not as a nested object, so readers must
            // parse it again.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        logReturn(-759792799817793310L, 6524676414433896869L);
        return jsObj;
    }

    // Copies the keys of data into obj without overwriting existing ones
    private JSONObject writeToJson(JSONObject obj, JSONObject data) {
        if (data != null) {
            try {
                markStep("", 9105268274987079803L, false);
                Iterator<String> it = data.keys();
                while (it.hasNext()) {
                    markStep("", 8470539436930355310L, true);
                    String key = it.next();
                    Object value = data.opt(key);
                    // Keys already in obj win. With obj {a:1} and data {a:2,b:3}, the result is
                    // {a:1,b:3}, so sensorData cannot replace the SDK values added earlier.
                    if (!obj.has(key)) {
                        obj.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
            logReturn(-1990334683837498098L, 7079291389546562091L);
        }
        return obj;
    }

    
/**
 * markStep and logReturn ignore their arguments. markStep returns the same constant every time and
 * callers discard it, and logReturn does nothing.
 */
public static int markStep(String call, long id, boolean isVirtual){
    return -2113981977;
}
public static void logReturn(long id, long returnId){
    
}

}
