package chicken.reward;

import org.json.JSONObject;

import app.config2.ConfigProvider;
import app.config2.SdkManager;

/**
 * Singleton holding the way the user binds WeChat for a withdraw: "xcx" (the mini program) or
 * "wechat" (the app login), from the server's config.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private String loginWay;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Does nothing without a config provider; a response without the key keeps the old value. */
    public void fetchLoginWay() {
        if (SdkManager.getConfigProvider() == null) {
            return;
        }
        SdkManager.getConfigProvider().registerCallback(new ConfigProvider.ConfigCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (data != null && data.has("loginWay")) {
                    loginWay = data.optString("loginWay");
                }
            }
        });
    }

    public String getLoginWay() {
        return loginWay;
    }
}
