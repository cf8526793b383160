/*
 * Talks to the app server for the signed-in account. login() posts the token plus any extra fields
 * to the login path, and submitRequest() posts to the account path plus a type. Both hand the
 * reply to callbackFor(), which parses the reply's model object into a UserInfo2 and keeps it as
 * the current user. That callback also notifies the per-call listener, the registered login
 * listener and the register listener. logout() drops the kept user and the saved credentials.
 */
package ads.splash2;

import org.json.JSONObject;

import java.util.Iterator;

import ads.AccountManager;
import ads.AdManager2;
import app.ad.model.UserInfo2;
import app.ads2.JsonUtils;
import network.NetCallback;

/**
 * The account of the signed-in user on the app server: signs in with a token, keeps the user, and
 * passes other account requests to the server. Answers are JSON objects whose {@code model} holds
 * the user.
 */
public class AccountManagerImpl implements AccountManager {

    public static final String PATH_LOGIN = "/api/user/login";
    public static final String PATH_ACCOUNT = "/api/user/";

    private UserInfo2 userInfo;
    private AccountListener loginListener;
    private ResultListener registerListener;
    private String status;
    private String ext;
    private MiniProgramLauncher miniProgramLauncher;

    @Override
    public void setRegisterListener(ResultListener listener) {
        registerListener = listener;
    }

    @Override
    public void setLoginListener(AccountListener listener) {
        loginListener = listener;
    }

    /** Posts {@code obj} to the account path named by {@code type}. */
    @Override
    public void submitRequest(String type, JSONObject obj, AccountListener listener) {
        // For example, a type of "bind" posts to "/api/user/bind". The reply updates the kept user
        // just as a login reply does.
        AdManager2.getInstance().post(null, PATH_ACCOUNT + type, obj, callbackFor(listener));
    }

    @Override
    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    @Override
    public void login(String token, AccountListener listener) {
        login(token, null, listener);
    }

    @Override
    public void setMiniProgramLauncher(MiniProgramLauncher launcher) {
        miniProgramLauncher = launcher;
    }

    /** Signs in with a token and extra fields; the user is then kept and the login listener told. */
    @Override
    public void login(String token, JSONObject extra, AccountListener listener) {
        // Extra fields go in first and the token last, so a "token" key in extra is overwritten:
        // extra {"token":"a","x":1} with token "b" sends {"token":"b","x":1}. A JSON error skips
        // the remaining steps, the token included, and the body built so far is still posted.
        JSONObject body = new JSONObject();
        try {
            if (extra != null) {
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    body.put(key, extra.opt(key));
                }
            }
            body.put("token", token);
        } catch (Exception ignored) {
        }
        AdManager2.getInstance().post(null, PATH_LOGIN, body, callbackFor(listener));
    }

    private NetCallback callbackFor(AccountListener listener) {
        return new NetCallback() {
            @Override
            public void onSuccess(String body) {
                // A reply that does not parse leaves the previously kept user in place. The
                // per-call listener still hears that reply, with a null user.
                UserInfo2 user = parseUser(body);
                if (user != null) userInfo = user;
                if (listener != null) listener.onUserInfoLoaded(user, body);
                // The login listener hears only parsed users, and is skipped when it is the
                // per-call listener, so one listener is not told twice.
                if (user != null && loginListener != null && loginListener != listener) {
                    loginListener.onUserInfoLoaded(user, body);
                }
                // The register listener gets "0" when a user was parsed and "-1" otherwise. This
                // happens for every successful reply, including replies to submitRequest.
                if (registerListener != null) registerListener.onResult(user != null ? "0" : "-1", body);
            }

            @Override
            public void onError(int statusCode, String body, String msg) {
                // On failure the register listener gets the status code as text, for example 401
                // becomes "401", together with the error message.
                if (listener != null) listener.onTokenReceived(msg);
                if (registerListener != null) registerListener.onResult(String.valueOf(statusCode), msg);
            }
        };
    }

    /**
     * Returns null when the body is not JSON, has no "model" object, or the model cannot be mapped
     * to UserInfo2.
     */
    private static UserInfo2 parseUser(String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONObject model = json.optJSONObject("model");
            return model == null ? null : JsonUtils.fromJson(model.toString(), UserInfo2.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void saveCredentials(String status, String ext) {
        this.status = status;
        this.ext = ext;
    }

    @Override
    public void logout() {
        // Clears the kept user and the credentials; the listeners and the mini program launcher
        // stay set.
        userInfo = null;
        status = null;
        ext = null;
    }
}
