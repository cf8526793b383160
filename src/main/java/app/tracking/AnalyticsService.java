/*
 * Declares what an analytics component offers: setup against a URL, whose TrackCallback returns a
 * distinct ID and preset properties or an error text. It also offers switches for enabling, debug,
 * log level and sampling. Three calls send event, identify or profile data as JSON, each reporting
 * back through a NetCallback.
 */
package app.tracking;

import android.app.Activity;

import app.ad.model.AppConfig;

import org.json.JSONObject;

import network.NetCallback;

public interface AnalyticsService {
    interface TrackCallback {
        void onResult(String distinctId, String presetProperties);

        void onError(String error);
    }

    void init(Activity mainActivity, String url, TrackCallback callback);

    void setDebug(boolean is);

    boolean isInitialized();

    void setEnabled(boolean enabled);

    boolean isStarted();

    void setLogLevel(int level);

    void setSampleRate(double rate);

    double getSampleRate();

    void setCallback(JsBridgeDispatcher.ResultCallback callback);

    boolean clearFixedOrientation();

    AppConfig getConfig2();

    void postEvent(String code, String label, JSONObject data, NetCallback callback);

    void identifyDistinctId(String id, String label, JSONObject data, NetCallback callback);

    void setProfileDistinctId(String id, String label, JSONObject data, NetCallback callback);
}
