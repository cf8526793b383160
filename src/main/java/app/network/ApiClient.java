package app.network;

import org.json.JSONException;
import org.json.JSONObject;


import ads.AdManager2;
import app.ads2.AppInfo;
import app.telemetry.bridge.ActionReport;
import app.telemetry.bridge.BaseJsonReport;
import network.NetCallback;

/**
 * Client of the app's own server (AppInfo.getBaseUrl()): event, action and device reports, the
 * app announcement and update model, and plain synchronous GET/POST for web pages. The
 * asynchronous calls go through AdManager2's transport; their callbacks run on the main thread.
 */
public class ApiClient {

    public static final String PATH_EVENT = "/api/report/event";
    public static final String PATH_ACTION = "/api/report/action";
    public static final String PATH_DEVICE = "/api/report/device";
    public static final String PATH_CONFIG = "/api/app/config";
    public static final String PATH_UPDATE = "/api/app/update";

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** A custom analytics event (SensorsTracker.trackEvent2). */
    public void report(BaseJsonReport report) {
        report(report, null);
    }

    /** A device report; the answer is the ad configuration. */
    public void report(BaseJsonReport report, NetCallback callback) {
        String path = report instanceof ActionReport ? PATH_ACTION
                : report instanceof app.telemetry.bridge.DeviceInfoReport ? PATH_DEVICE : PATH_EVENT;
        AdManager2.getInstance().post(AppInfo.getBaseUrl(), path, report.toJsonObj(), callback);
    }

    public void reportAction(ActionReport report) {
        report(report, null);
    }

    /** An event with a name and its data. */
    public void postEvent(String name, JSONObject data) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", name);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager2.getInstance().post(AppInfo.getBaseUrl(), PATH_EVENT, body, null);
    }

    /** The app configuration (announcement). */
    public void getConfig(NetCallback callback) {
        AdManager2.getInstance().get(AppInfo.getBaseUrl(), PATH_CONFIG, null, callback);
    }

    /** The update model. */
    public void request(NetCallback callback) {
        AdManager2.getInstance().get(AppInfo.getBaseUrl(), PATH_UPDATE, null, callback);
    }

    /** Synchronous GET of an absolute URL; the body, or null on failure. Not on the main thread. */
    public String get(String url, Object unused) {
        return exchange("GET", url, null);
    }

    /** Synchronous POST of a JSON text to an absolute URL; the body, or null on failure. */
    public String post(String url, String data) {
        return exchange("POST", url, data == null ? "" : data);
    }

    private static String exchange(String method, String url, String body) {
        AdManager2.Exchange answer = AdManager2.exchange(method, url, body);
        return answer.error == null ? answer.body : null;
    }
}
