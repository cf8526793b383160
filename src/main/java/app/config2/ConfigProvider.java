/*
 * Contract for a configuration service: callers fetch a value by string key or integer id and get
 * a String back through ConfigResponseListener, or request the whole config as a JSONObject
 * through ConfigCallback.
 */
package app.config2;

import org.json.JSONObject;

public interface ConfigProvider extends AppConfigHolder {
    @Override
    String getName();

    void clearConfig();

    void fetchConfigById(int id, ConfigResponseListener listener);

    void fetchConfig(String key, ConfigResponseListener listener);


    void requestConfig(ConfigCallback callback);

    void registerCallback(ConfigCallback callback);

    interface ConfigCallback {
        void onResponse(JSONObject response);
    }

    interface ConfigResponseListener {
        void onResponse(String response);
    }
}
