package ads;

import app.ad.model.UserInfo2;

import org.json.JSONObject;

/**
 * 账号相关操作
 */

public interface AccountManager {
    /**
     * Login callbacks. onUserInfoLoaded receives the user info and an error message together, so
     * check both.
     */
    interface AccountListener {
        /**
         * 获取的token
         *
         * @param token
         */
        void onTokenReceived(String token);

        /**
         * 返回用户信息和错误信息
         * @param userInfo
         * @param error
         */
        void onUserInfoLoaded(UserInfo2 userInfo, String error);
    }

    /**
     * Result codes are passed as strings, not ints, unlike the ad error callbacks.
     */
    interface ResultListener {
        //返回code和msg
        public void onResult(String code, String message);
    }

    /**
     * @param listener 结果回调
     */
    void setRegisterListener(ResultListener listener);

    /**
     * 登录回调
     *
     * @param listener 回调
     */
    void setLoginListener(AccountListener listener);

    /**
     * @param type
     * @param obj
     * @param listener 回调
     */
    void submitRequest(String type, JSONObject obj, AccountListener listener);

    /**
     * 获取 userinfo
     * @return
     */
    UserInfo2 getUserInfo();

    /**
     *
     * @param token
     * @param listener 回调
     */
    void login(String token, AccountListener listener);

    /**
     * @param status
     * @param ext
     */
    void saveCredentials(String status, String ext);

    /**
     * 登出
     */
    void logout();

    /** Opens a WeChat mini program by its user name and page path. */
    interface MiniProgramLauncher {
        void launch(String userName, String path);
    }

    void setMiniProgramLauncher(MiniProgramLauncher launcher);

    /** Signs in with a token and extra fields of the request. */
    void login(String token, JSONObject extra, AccountListener listener);
}
