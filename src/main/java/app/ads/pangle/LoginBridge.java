/*
 * Routes login, authorization and account-binding requests from the LoginProvider interface to the
 * parameter login service, the verification manager, or WeChat app and mini-program login.
 * authorize and loginByCode check the WeChat app ID with validateAccount before the WeChat flows,
 * then choose between verifyLogin, loginWithToken and loginWithCode. WeChat flows do not return a
 * result directly: waitForDestroy subscribes the activity to the shared BooleanStateHolder, and
 * onBindResult passes the Boolean it receives to the callback and unsubscribes. Verification
 * results go through finishLogin or onVerifyResult, which mark the user callback as logged in on
 * success through updateLoginStatus.
 */
package app.ads.pangle;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.core.ui.auth.helper.AuthHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.app.core.login.LoginManager;

import org.json.JSONObject;

import verify.VerifyManager;

import app.util2.ToastHelper;
import codec.StringDecoder;
import com.blankj.utilcode.util.Utils;

import userlogin.LoginService;
import userlogin.ResultCodes;

import app.config2.AuthUtilsKt;
import app.config2.LoginProvider;
import app.config2.SdkManager;

import app.checkin.UserCenterViewModel;

import app.wechat.BooleanStateHolder;
import app.wechat.WeChatApi;

import vch.qqf.common.QfqStatistics;

/**
 * 描述：登录模块桥接实现类
 * <p>
 * 实现 LoginProvider 接口，将登录、授权、绑定等请求转发给各登录组件
 */
public class LoginBridge implements LoginProvider {

    /**
     * Auth type code for the verification login; it is passed to VerifyManager as the type, and in
     * onVerifyResult only this code updates the login status.
     */
    private static final int LOGIN_TYPE_VERIFY = 2;

    @Override
    public String getName() {
        // The name comes from AuthUtilsKt.className applied to this instance rather than from a
        // stored field.
        return AuthUtilsKt.className(this);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 登录方法：将授权配置合并到额外参数后发起登录，
     * 失败时把错误码转换为提示信息，并回调结果。
     *
     * @param activity   当前上下文
     * @param appId      应用标识
     * @param authConfig 登录配置
     * @param extraData  额外数据
     * @param callback   登录结果回调
     */
    @Override
    public void login(Activity activity, String appId, JSONObject authConfig, Map<String, String> extraData, LoginCallback callback) {
        // A null extraData is replaced by a new map so the config keys below have somewhere to go;
        // a map supplied by the caller is modified in place.
        if (extraData == null) {
            extraData = new HashMap<>();
        }
        if (authConfig != null) {
            emptyString();
            // Each authConfig key is copied in its string form from optString and overwrites an
            // entry of the same name, e.g. extraData {a:1} plus config {a:2, b:true} becomes
            // {a:"2", b:"true"}.
            Iterator<String> iterator = authConfig.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                extraData.put(key, authConfig.optString(key));
            }
        }
        dummyFloat("", true);
        // The result handler replaces errorMessage only on failure; on success the service's own
        // message reaches the callback unchanged.
        LoginService.getInstance().loginWithParams(activity, appId, extraData, (isSuccess, errorCode, errorMessage) -> {
            if (!isSuccess) {
                dummyFloat("", false);
                // A failing errorCode is compared against seven ResultCodes constants in turn; a
                // match replaces the message with a decoded local one, and an unmatched code keeps
                // the service's errorMessage. TextUtils.equals accepts a null errorCode without
                // throwing.
                if (TextUtils.equals(errorCode, ResultCodes.FIRST_ERROR_CODE)) {
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(errorCode, ResultCodes.SECOND_ERROR_CODE)) {
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    emptyString();
                    if (TextUtils.equals(errorCode, ResultCodes.THIRD_ERROR_CODE)) {
                        errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(errorCode, ResultCodes.FOURTH_ERROR_CODE)) {
                        errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        dummyFloat("", true);
                        if (TextUtils.equals(errorCode, ResultCodes.FIFTH_ERROR_CODE)) {
                            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(errorCode, ResultCodes.SIXTH_ERROR_CODE)) {
                            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            emptyString();
                            if (TextUtils.equals(errorCode, ResultCodes.SEVENTH_ERROR_CODE)) {
                                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            // With a null callback the result is dropped after the message mapping.
            if (callback != null) {
                emptyString();
                callback.onLoginResult(isSuccess, errorCode, errorMessage);
            }
        });
        emptyString();
    }

    /**
     * 授权登录：必要时先校验微信账号，再拉取配置并按授权方式选择登录流程。
     *
     * @param activity   当前上下文
     * @param authConfig 授权方式
     * @param callback   授权回调
     */
    @Override
    public void authorize(Activity activity, String authConfig, AuthCallback callback) {
        // A null or empty authConfig fails at once, before the WeChat app ID is read or any config
        // is requested.
        if (TextUtils.isEmpty(authConfig)) {
            emptyString();
            if (callback != null) {
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The WeChat app ID is read once here so the same value is validated and then passed to
        // whichever flow is chosen.
        final String wxId = LoginManager.getInstance().getWeChatAppId(activity);
        dummyFloat("", false);
        // The WeChat account check runs only when authConfig equals one of two decoded strings;
        // for any other value the first operand is true, so config is requested without
        // validation. When validateAccount fails it has already sent the failure to the callback,
        // so nothing else happens.
        if (((!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(authConfig))
                && (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(authConfig)))
                || validateAccount(activity, wxId, callback)) {
            // The flow is chosen only after the config provider answers; wxId is captured so the
            // handler uses the ID read before the request.
            SdkManager.getConfigProvider().requestConfig(config -> {
                onAuthResult(activity, authConfig, callback, wxId, config);
            });
            emptyString();
        }
    }

    /**
     * Chooses the login flow once remote config arrives. If config holds a true flag under a
     * decoded key, authConfig is mapped to verifyLogin, loginWithToken or loginWithCode, and an
     * unmatched value fails. Otherwise, including a null config, the request goes to
     * AuthHelper.startAuth and its result is forwarded.
     */
    private void onAuthResult(Activity activity, String authConfig, AuthCallback callback, String wxId, JSONObject config) {
        if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            dummyFloat("", true);
            // 按授权方式的哈希值与字符串选择登录流程
            int authIndex = -1;
            // The hash is compared first and equals confirms the string, so another value with the
            // same hash still falls through to authIndex -1 and the default failure.
            int hashCode = authConfig.hashCode();
            if (hashCode != -1414960566) {
                if (hashCode != -791770330) {
                    if (hashCode == 118509 && authConfig.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        authIndex = 2;
                    }
                } else if (authConfig.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    authIndex = 1;
                }
            } else if (authConfig.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                authIndex = 0;
            }
            // authIndex stays -1 when no known authorization type matched.
            switch (authIndex) {
                case 0:
                    verifyLogin(activity, callback);
                    break;
                case 1:
                    emptyString();
                    loginWithToken(activity, wxId, callback);
                    break;
                case 2:
                    loginWithCode(activity, wxId, callback);
                    break;
                default:
                    dummyFloat("", false);
                    if (callback != null) {
                        callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
            }
        } else {
            dummyFloat("", true);
            // The fallback hands authConfig unchanged to AuthHelper and relays its success flag
            // and message.
            AuthHelper.startAuth(activity, authConfig, (success, message) -> {
                if (callback != null) {
                    callback.onAuthResult(success, message);
                }
                emptyString();
            });
        }
        emptyString();
    }

    @Override
    public void loginByCode(Activity activity, int authType, AuthCallback callback) {
        // Codes 1, 3 and 10 are WeChat flows validated first: 3 and 10 launch the mini program
        // through loginWithCode, and 1 uses loginWithToken. Code 2 runs verifyLogin, and every
        // other code opens the verification-code screen.
        switch (authType) {
            case 1:
            case 3:
            case 10:
                dummyFloat("", true);

                String wxId = LoginManager.getInstance().getWeChatAppId(activity);
                // On failure validateAccount has already reported to the callback, so the switch
                // just ends.
                if (!validateAccount(activity, wxId, callback)) {
                    break;
                }
                if (authType == 10 || authType == 3) {
                    emptyString();
                    loginWithCode(activity, wxId, callback);
                } else {
                    loginWithToken(activity, wxId, callback);
                }
                break;
            case LOGIN_TYPE_VERIFY:
                emptyString();
                verifyLogin(activity, callback);
                break;
            default:
                emptyString();
                // For example authType 5 lands here, and onVerifyResult forwards its result
                // without updating login status because 5 differs from LOGIN_TYPE_VERIFY.
                VerifyManager.getInstance().showVerifyCode(activity,
                        SdkManager.getInstance().getListener().getAppId(),
                        authType,
                        (success, message) -> onVerifyResult(authType, callback, success, message));
                break;
        }
        emptyString();
    }

    public void verifyLogin(Activity activity, AuthCallback callback) {
        // Uses the SDK listener's app ID and type 2; finishLogin updates the login status on every
        // success, unlike the generic code path in onVerifyResult.
        VerifyManager.getInstance().showVerify(activity, SdkManager.getInstance().getListener().getAppId(), LOGIN_TYPE_VERIFY, (isSuccess, message) -> {
            finishLogin(callback, isSuccess, message);
        });
        emptyString();
    }

    /**
     * 微信登录：确认微信接口可用后注册结果监听并发起登录。
     *
     * @param activity 当前上下文
     * @param wxId     微信应用 ID
     * @param callback 登录回调
     */
    public void loginWithToken(Activity activity, String wxId, AuthCallback callback) {
        // A null API means WeChat is unavailable for this ID; the failure is reported and no
        // result listener is registered.
        if (WeChatApi.getApi(activity, wxId) == null) {
            emptyString();
            if (callback != null) {
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The result listener is registered before the login starts so the Boolean posted to
            // BooleanStateHolder afterwards has a subscriber.
            waitForDestroy(activity, callback);
            WeChatApi.login(activity, wxId);

        }
        emptyString();
    }

    /**
     * 小程序登录：提示用户后确认微信接口可用，生成扩展参数，
     * 注册结果监听并拉起小程序。
     *
     * @param activity 当前上下文
     * @param wxId     微信应用 ID
     * @param callback 登录回调
     */
    public void loginWithCode(Activity activity, String wxId, AuthCallback callback) {
        // The toast is shown before the API check, so it appears even when the flow fails right
        // after.
        ToastHelper.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));

        emptyString();
        if (WeChatApi.getApi(activity, wxId) == null) {
            if (callback != null) {
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String ext = null;
            try {
                emptyString();
                // ext is a decoded prefix followed by the URL-encoded app version name, using a
                // decoded charset name; an unsupported charset throws, is caught, and leaves ext
                // null.
                ext = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(
                        UserCenterViewModel.getInstance().getVersionName(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            emptyString();
            // A null ext means encoding failed, so failure is reported and the mini program is not
            // launched.
            if (ext == null) {
                if (callback != null) {
                    callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // As in loginWithToken, the listener is in place before the mini program is
                // launched.
                waitForDestroy(activity, callback);
                emptyString();
                // The mini program is named by a decoded string and receives ext as its launch
                // data.
                WeChatApi.launchMiniProgram(
                        activity,
                        wxId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ext
                );
            }
        }
    }

    /**
     * Returns true only when wxId is non-empty and WeChatApi.getApi gives a non-null API for it.
     * Each failure sends a statistics event and reports failure to the callback, so callers only
     * need to stop on false.
     */
    public boolean validateAccount(Context activity, String wxId, AuthCallback callback) {
        // The empty check comes first, so getApi is never called with a null or empty ID.
        if (TextUtils.isEmpty(wxId)) {
            emptyString();
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        emptyString();
        // A valid ID can still fail here when the API lookup returns null; this case sends its own
        // statistics event.
        if (WeChatApi.getApi(activity, wxId) == null) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        dummyFloat("", false);
        return true;
    }

    @Override
    public void bindAccount(Activity activity, String appId, String bindType, AuthCallback callback) {
        // With no callback the method returns at once and starts no bind flow.
        if (callback == null) {
            return;
        }
        // 按绑定类型的哈希值与字符串选择处理方式
        int bindIndex = -1;
        // bindType must be non-null because hashCode is called on it; the hash is matched first
        // and equals confirms the string, as in onAuthResult.
        int hashCode = bindType.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == -791770330
                    && bindType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bindIndex = 1;
            }
        } else if (bindType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bindIndex = 0;
        }
        // Index 0 binds through VerifyManager with the caller's appId; index 1 only reads the
        // WeChat app ID; any other type fails.
        switch (bindIndex) {
            case 0:
                dummyFloat("", false);
                VerifyManager.getInstance().bindVerify(activity,
                        appId,
                        LOGIN_TYPE_VERIFY,
                        (success, message) -> {
                            callback.onAuthResult(success, message);
                            dummyFloat("", false);
                        });
                break;
            case 1:
                dummyFloat("", false);
                String wxId = LoginManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(wxId)) {
                    callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    dummyFloat("", true);
                    // On success the message carries the WeChat app ID itself, not a text message.
                    callback.onAuthResult(true, wxId);
                }
                break;
            default:
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        emptyString();
    }

    /**
     * 验证登录结果处理：生成结果信息、更新登录状态并回调结果。
     *
     * @param callback  登录回调
     * @param isSuccess 是否成功
     * @param message   登录结果消息
     */
    private void finishLogin(AuthCallback callback, boolean isSuccess, String message) {
        // The result text is built before the login status changes.
        logResult(isSuccess, message);
        dummyFloat("", false);

        // The status is updated before the callback runs, so the caller sees the user already
        // marked as logged in.
        updateLoginStatus(isSuccess);
        if (callback != null) {
            callback.onAuthResult(isSuccess, message);
        }
    }

    /**
     * 处理验证码结果：生成结果信息，验证登录类型时更新登录状态，并回调结果。
     *
     * @param authType  验证类型
     * @param callback  登录回调
     * @param isSuccess 是否成功
     * @param message   登录结果消息
     */
    private void onVerifyResult(int authType, AuthCallback callback, boolean isSuccess, String message) {
        logResult(isSuccess, message);
        dummyFloat("", false);
        // Only the verification login type changes login status; other code types just forward
        // their result.
        if (LOGIN_TYPE_VERIFY == authType) {
            updateLoginStatus(isSuccess);
        }
        if (callback != null) {
            callback.onAuthResult(isSuccess, message);
        }
    }


    /**
     * 根据登录结果生成结果信息，区分成功与失败；信息不会被输出。
     *
     * @param isSuccess 是否成功
     * @param message   登录结果消息
     */
    private void logResult(boolean isSuccess, String message) {
        getName();
        if (isSuccess) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        }
        emptyString();
    }

    /**
     * 更新登录状态：登录成功且存在用户回调时，将其状态置为 1 并通知登录管理器
     *
     * @param isSuccess 登录结果是否成功
     */
    private void updateLoginStatus(boolean isSuccess) {
        // Nothing changes on failure or when no user callback is set; on success the callback's
        // status is set to 1 and the login manager is initialised with the application context
        // from Utils.getApp().
        if (isSuccess && UserCenterViewModel.getInstance().getUserCallback() != null) {
            emptyString();
            UserCenterViewModel.getInstance().getUserCallback().status = 1;
            LoginManager.initMiniProgram(Utils.getApp());
        }
        emptyString();
    }

    /**
     * 注册登录结果监听：页面销毁时移除监听，收到结果后回调；
     * 非 FragmentActivity 时直接回调失败。
     *
     * @param activity 活动
     * @param callback 登录回调
     */
    private void waitForDestroy(Activity activity, AuthCallback callback) {
        // Only a FragmentActivity has the lifecycle needed to observe results; otherwise failure
        // is reported and no listener is added.
        if (!(activity instanceof FragmentActivity)) {
            emptyString();
            if (callback != null) {
                callback.onAuthResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        FragmentActivity fragment = (FragmentActivity) activity;
        // On destroy every BooleanStateHolder observer tied to this activity is removed, so a
        // result listener does not outlive the page.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dummyRatio("", 0.30109882F);
                    BooleanStateHolder.getInstance().removeObservers(fragment);
                }
            }

            // 占位方法，不产生任何效果
            public static float dummyRatio(String text, float value) {
                return 0.1736219F;
            }
        });
        // Earlier observers for this activity are cleared before the new one is added, so a
        // repeated attempt replaces the previous listener instead of adding a second one.
        BooleanStateHolder.getInstance().removeObservers(fragment);
        dummyFloat("", false);
        // Each Boolean posted to the holder while the activity is observed goes to onBindResult.
        BooleanStateHolder.getInstance().observe(fragment, (Boolean result) -> {
            onBindResult(fragment, callback, result);
        });
        dummyFloat("", true);
    }

    private void onBindResult(FragmentActivity fragment, AuthCallback callback, Boolean result) {
        // Removing the observers first makes each registration deliver a single result; a later
        // value needs a new waitForDestroy call.
        BooleanStateHolder.getInstance().removeObservers(fragment);
        dummyFloat("", true);
        getName();
        String resultMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        if (callback != null) {
            // The Boolean becomes the success flag and the message is always null for WeChat
            // results.
            callback.onAuthResult(result, null);
        }
    }

    // 占位方法，不产生任何效果
    public static float dummyFloat(String text, boolean flag) {
        return 0.9451979F;
    }

    // 占位方法，始终返回空字符串
    public static String emptyString() {
        return "";
    }
}
