/*
 * Contract for signing users in and binding accounts on a platform named by a string, with the
 * platform keys ALIPAY, MINI_PROGRAM and WECHAT declared here. authorize, bindAccount and
 * loginByCode report a success flag and a message through AuthCallback, while login also hands
 * back a token through LoginCallback.
 */
package app.config2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginProvider extends AppConfigHolder {

    /**
     * Fields in an interface are implicitly public static final, so these keys are compile-time
     * constants.
     */
    public static final String ALIPAY = "alipay";

    public static final String MINI_PROGRAM = "xcx";

    public static final String WECHAT = "wechat";

    interface AuthCallback {
        void onAuthResult(boolean success, String msg);
    }

    interface LoginCallback {
        void onLoginResult(boolean success, String token, String msg);
    }

    @Override // app.config2.AppConfigHolder
    String getName();

    void authorize(Activity activity, String platform, AuthCallback callback);

    void bindAccount(Activity activity, String platform, String data, AuthCallback callback);

    void login(Activity activity, String type, JSONObject params, Map<String, String> headers, LoginCallback callback);

    void loginByCode(Activity activity, int type, AuthCallback callback);
}
