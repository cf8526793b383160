/*
 * Implements the analytics service by keeping local flags and delegating: init and the distinct-id
 * methods go to the SensorsData SDK, postEvent posts to the app's server through AdManager2, and
 * getConfig2 reads the ad config held by AdSdkManager. The enabled flag gates only postEvent;
 * identifyDistinctId and setProfileDistinctId run whether or not it is set. isStarted needs init
 * to have been called and the service to be enabled.
 */
package app.tracking;

import android.app.Activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager2;
import ads.init.AdSdkManager;
import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;
import app.ads2.AppInfo;
import app.network.ApiClient;
import network.NetCallback;

/**
 * The analytics service of the ad layer: SensorsData for the distinct id and profile, the app's
 * own server for events. Reporting stops while it is disabled.
 */
public class AnalyticsServiceImpl implements AnalyticsService {

    /**
     * Becomes true on the first init call and is never cleared in this class.
     */
    private boolean initialized;
    private boolean enabled = true;
    private boolean debug;
    private int logLevel;
    private double sampleRate = 1.0;
    private JsBridgeDispatcher.ResultCallback callback;

    @Override
    public void init(Activity mainActivity, String url, TrackCallback trackCallback) {
        // Marked before the null check, so init with no callback still counts as initialized.
        initialized = true;
        if (trackCallback == null) return;
        // A RuntimeException from the SDK or the preset properties goes to onError; String.valueOf
        // turns a null message into "null".
        try {
            trackCallback.onResult(SensorsDataAPI.sharedInstance().getDistinctId(),
                    SensorsTracker.getPresetProperties2().toString());
        } catch (RuntimeException e) {
            trackCallback.onError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void setDebug(boolean is) { debug = is; }

    @Override
    public boolean isInitialized() { return initialized; }

    @Override
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    @Override
    public boolean isStarted() { return initialized && enabled; }

    @Override
    public void setLogLevel(int level) { logLevel = level; }

    @Override
    public void setSampleRate(double rate) { sampleRate = rate; }

    @Override
    public double getSampleRate() { return sampleRate; }

    @Override
    public void setCallback(JsBridgeDispatcher.ResultCallback callback) { this.callback = callback; }

    @Override
    public boolean clearFixedOrientation() { return false; }

    /** The template part of the server's ad configuration, null before it came. */
    @Override
    public AppConfig getConfig2() {
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? null : model.getTemplate();
    }

    @Override
    public void postEvent(String code, String label, JSONObject data, NetCallback netCallback) {
        // While disabled the event is dropped and the callback is never called.
        if (!enabled) return;
        // A null label or data leaves its key out of the body, since org.json removes a key put
        // with null.
        JSONObject body = new JSONObject();
        try {
            body.put("event", code);
            body.put("label", label);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager2.getInstance().post(AppInfo.getBaseUrl(), ApiClient.PATH_EVENT, body, netCallback);
    }

    @Override
    public void identifyDistinctId(String id, String label, JSONObject data, NetCallback netCallback) {
        SensorsDataAPI.sharedInstance().identify(id);
        // The callback receives the id read back from the SDK after identify.
        if (netCallback != null) netCallback.onSuccess(SensorsDataAPI.sharedInstance().getDistinctId());
    }

    @Override
    public void setProfileDistinctId(String id, String label, JSONObject data, NetCallback netCallback) {
        SensorsDataAPI.sharedInstance().identify(id);
        // profileSetOnce sets only the properties the profile lacks; the callback gets the id that
        // was passed in, not one read back.
        if (data != null) SensorsDataAPI.sharedInstance().profileSetOnce(data);
        if (netCallback != null) netCallback.onSuccess(id);
    }
}
