// Stand-in for the SensorsData Android SDK class SensorsDataAPI (no registry serves the SDK). Nothing is sent to the
// analytics server: each tracked event (with the super properties and the distinct id) is kept in memory, written to
// the log and handed to the registered SAEventListeners; identify() changes the distinct id and tells the listeners,
// on the main thread.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {
    public static final String VERSION = "stand-in-1.0";

    private static final String TAG = "SA.SensorsDataAPI";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SensorsDataAPI instance;

    private volatile String serverUrl;
    private final List<SAEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private String distinctId;

    private SensorsDataAPI(Context context) {
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        distinctId = androidId != null ? androidId : UUID.randomUUID().toString();
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null) {
            instance = new SensorsDataAPI(context);
        }
        instance.serverUrl = options == null ? null : options.serverUrl;
    }

    /** The started instance; before start, an instance that keeps events the same way. */
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI(null);
        }
        return instance;
    }

    public String getSDKVersion() {
        return VERSION;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public void addEventListener(SAEventListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void identify(String id) {
        synchronized (this) {
            if (id == null || id.isEmpty() || id.equals(distinctId)) return;
            distinctId = id;
        }
        MAIN.post(() -> {
            for (SAEventListener listener : listeners) listener.identify();
        });
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    /** Sets each profile property that has no value yet. */
    public synchronized void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
        Log.i(TAG, "profile " + profile);
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    /** Turns on fragment page-view tracking; the stand-in tracks no page views by itself. */
    public void trackFragmentAppViewScreen() {
        Log.i(TAG, "fragment page views: not tracked by the stand-in");
    }

    /** The properties every event carries: device, system and SDK. */
    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        try {
            preset.put("$os", "Android");
            preset.put("$os_version", Build.VERSION.RELEASE);
            preset.put("$manufacturer", Build.MANUFACTURER);
            preset.put("$model", Build.MODEL);
            preset.put("$brand", Build.BRAND);
            preset.put("$lib", "Android");
            preset.put("$lib_version", VERSION);
        } catch (JSONException ignored) {
            // keys are non-null
        }
        return preset;
    }

    private void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        synchronized (this) {
            try {
                JSONObject all = getPresetProperties();
                copy(superProperties, all, true);
                copy(properties, all, true);
                event.put("event", eventName);
                event.put("distinct_id", distinctId);
                event.put("time", System.currentTimeMillis());
                event.put("properties", all);
            } catch (JSONException ignored) {
                // keys are non-null
            }
            events.add(event);
        }
        Log.i(TAG, "track " + event + (serverUrl == null ? "" : " (not sent to " + serverUrl + ")"));
        MAIN.post(() -> {
            for (SAEventListener listener : listeners) listener.trackEvent(event);
        });
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!overwrite && to.has(key)) continue;
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
                // keys are non-null
            }
        }
    }
}
