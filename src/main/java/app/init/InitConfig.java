package app.init;

import org.json.JSONObject;

/** The SDK's init settings that SdkManager hands to the providers: the app id and the extra data. */
public class InitConfig {

    private final String appId;
    private final JSONObject data;

    public InitConfig(String appId, JSONObject data) {
        this.appId = appId;
        this.data = data;
    }

    public String getAppId() {
        return appId;
    }

    public JSONObject getData() {
        return data;
    }
}
