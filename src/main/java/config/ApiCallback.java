package config;

import org.json.JSONObject;

import ads.AdManager2;
import app.checkin.AdTextHelper;
import network.NetCallback;

/**
 * The server's A/B-test rules: {@link #fetchAbTest} asks for one rule by id and hands its config
 * (the answer's "data", or the whole answer) to the listener, or null when it fails.
 */
public class ApiCallback {
    public static final String PATH_AB_TEST = "/api/config/abtest";

    public interface OnFetchAbTestListener {
        void onCallback(JSONObject ruleConfig);
    }

    interface JsonListener {
        void onJson(JSONObject json);
    }

    public void fetchAbTest(int ruleId, OnFetchAbTestListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("ruleId", ruleId);
        } catch (Exception ignored) {
        }
        get(PATH_AB_TEST, params, json -> {
            if (listener != null) {
                listener.onCallback(json);
            }
        });
    }

    /** GET on the app's API host; the answer's "data" object (or the answer) goes to the listener. */
    static void get(String path, JSONObject params, JsonListener listener) {
        AdManager2.getInstance().get(AdTextHelper.getAdLabel(), path, params, new NetCallback() {
            @Override
            public void onSuccess(String body) {
                JSONObject json;
                try {
                    json = new JSONObject(body);
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        json = data;
                    }
                } catch (Exception e) {
                    json = null;
                }
                listener.onJson(json);
            }

            @Override
            public void onError(int statusCode, String body, String msg) {
                listener.onJson(null);
            }
        });
    }
}
