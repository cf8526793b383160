/*
 * Drives the app's login over an ad SDK and a remote account service, and keeps the result in one
 * process-wide singleton. init() stores the RequestConfig, resolves the channel, starts the ad SDK
 * and builds the AdEventListener; login() or startLogin() then hands that listener to
 * AdSdkManager. When the ad side finishes, the listener runs a stored Task, autoLogin() or
 * loginWithToken(). A successful account response fills UserCenterViewModel, refreshes the profile
 * and SDK info, and reports through notifyResult() to the queued ResultListeners. The fields
 * loginResult, isLoggingIn, state and retryCount are shared across these callbacks, so init() must
 * run before any method that reads appConfig.
 */
package com.app.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.ad.model.UserInfo2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.platform.common.http.HttpRequest;
import app.core.platform.loader.AdLoaderAdapter;
import app.core.platform.loader.ReportEventAdapter;
import app.core.platform.loader.StatisticsAdapter;
import app.core.platform.loader.ConfigLoader;
import app.core.platform.loader.DataLoader;
import app.core.platform.loader.NetworkLoader;
import com.app.core.R;
import com.app.core.bean.BaseResponse;
import com.app.core.util.SessionCleaner;
import com.app.core.util.EnvChecker;

import org.json.JSONException;
import org.json.JSONObject;

import session.ApiCallback;

import api.PromptType;
import app.request.Task;
import app.ad.model.AppConfig;
import app.request.RequestConfig;
import app.request.ResultListener;

import user.AuthFlag;
import user.LoginGuard;
import user.UserInfoStore;

import crypto.StringCipher;

import ad.AdRegistry;
import ads.AccountManager;
import ads.AdEventListener;
import ads.init.AdSdkManager;

import app.checkin.MemberInfo;
import app.checkin.UserCenterViewModel;
import compat.WxConfig;

import utils.AppUtils;
import utils.SwitchConfig;
import app.compat.ToastUtils2;

import log.LogSwitch;

import nav.module.NavigationManager;

import app.wechat.BooleanStateHolder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Singleton with a private constructor; callers reach it through getInstance() or the static
 * helpers that take the instance as a parameter.
 */
public class LoginManager {

    /**
     * Created eagerly when the class loads, so getInstance() never returns null and needs no
     * locking.
     */
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String TAG = "";
    /**
     * Listeners waiting for a login result; notifyResult() empties it only after a success, and
     * reset() empties it unconditionally.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    
    private RequestConfig appConfig;
    private Task authConfig;
    /**
     * Three states: null means no attempt has finished since the last reset, login() or
     * startLogin(); TRUE or FALSE is the last reported outcome.
     */
    private Boolean loginResult = null;
    /**
     * login() returns early while this is true; init() and startLogin() overwrite it with the
     * environment check result, and notifyResult() clears it.
     */
    private boolean isLoggingIn = false;
    /**
     * Built once in init(); login() and startLogin() throw IllegalArgumentException if it is still
     * null.
     */
    private AdEventListener pendingCallback;
    /**
     * Lets checkStoredLogin() retry its request exactly once; reset() and logout() set it back to
     * 0.
     */
    private int retryCount = 0;
    private ApiCallback session;
    /**
     * Despite the name, the lifecycle observer sets this true when the process comes to the
     * foreground and false when it goes to the background.
     */
    private static final MutableLiveData<Boolean> sLoginState = new MutableLiveData<>();
    /**
     * Progress code: 0 after reset, logout or an ad error, 1 when no cached user info exists, 3
     * after failLogin(), 4 while loginWithToken() runs; isStateFinished() treats 1, 2 and 3 as
     * final.
     */
    private byte state = 0;
    private boolean debug;
    /**
     * Ids added through addUserIds(); autoLogin() compares them with the stored user id to choose
     * the login path.
     */
    private Set<String> userIds = new HashSet<>();



    private LoginManager() {
    }

    public static void initMiniProgram(Context context) {
        registerMiniProgramLauncher(context);
    }

    /**
     * Forwards both strings to storeUserInfo(), which writes the first into the member's icon and
     * the second into its nickname.
     */
    public static void applyUserInfo(LoginManager manager, String userId, String token) {
        manager.storeUserInfo(userId, token);
    }

    public static Task authConfigOf(LoginManager manager) {
        return manager.authConfig;
    }

    public static RequestConfig appConfigOf(LoginManager manager) {
        return manager.appConfig;
    }

    /**
     * Does nothing when UserCenterViewModel holds no MemberInfo yet; otherwise it marks loginType
     * as 1 and overwrites icon and nickname in place on that shared object.
     */
    private void storeUserInfo(String icon, String nickname) {
        if (UserCenterViewModel.getInstance().getUserCallback() != null) {
            
            UserCenterViewModel.getInstance().getUserCallback().loginType = 1;
            UserCenterViewModel.getInstance().getUserCallback().icon = icon;
            UserCenterViewModel.getInstance().getUserCallback().nickname = nickname;

        }
        
    }

    


    private static boolean checkEnvironment(Context context) {
        return EnvChecker.check(context);
    }







    /**
     * First refreshes the switch and user values on any QfqSdkInfo the service already holds, then
     * builds a complete new one and announces it. appConfig must be set by init() first, or this
     * throws a NullPointerException. It runs after each successful account login through
     * runInitSdkInfo().
     */
    private void initSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {

            sdkInfo.setAppChannel(appConfig.getChannel());
            sdkInfo.setTurn(SwitchConfig.getTurn());

            

            sdkInfo.setAdTurn(SwitchConfig.getAdTurn());

            sdkInfo.setAppOpen(SwitchConfig.isAppOpen());
            sdkInfo.setMemberId(UserInfoStore.getMemberId());
            
            sdkInfo.setCsjId(UserInfoStore.getCsjId());
            sdkInfo.setAdPopConfirm(UserInfoStore.getAdPopConfirm());

        }
        QfqSdkInfo info = new QfqSdkInfo();
        
        info.setDebug(appConfig.isVerbose());
        info.setAppId(appConfig.getAppId());
        info.setAppName(appConfig.getAppName());
        info.setAppChannel(appConfig.getChannel());
        info.setTurn(SwitchConfig.getTurn());
        info.setAdTurn(SwitchConfig.getAdTurn());
        info.setAppOpen(SwitchConfig.isAppOpen());
        info.setMemberId(UserInfoStore.getMemberId());
        
        info.setCsjId(UserInfoStore.getCsjId());
        info.setLogEnabled(appConfig.isTestMode());
        // The two extras are added before getExtras() is passed to setCustomConfig(), so the
        // custom config the SDK receives already contains them.
        appConfig.putExtra(StringCipher.decode(new byte[]{},    new byte[]{}), appConfig.getExtraValue());
        appConfig.putExtra(StringCipher.decode(new byte[]{},    new byte[]{}), UserInfoStore.getExtraValue());
        info.setCustomConfig(appConfig.getExtras());
        info.setQfqAdLoader(new AdLoaderAdapter());
        
        info.setQfqDataLoader(new DataLoader());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigLoader());
        info.setAdPopConfirm(UserInfoStore.getAdPopConfirm());
        
        // The new info is announced to the SDK first and then saved as JSON in the default MMKV
        // store.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{},     new byte[]{}), QfqStringUtil.toJson(info));
        
    }

    /**
     * Returns the same LiveData as getLoginStatus(), but as a raw mutable type that callers can
     * also write to.
     */
    public static MutableLiveData getLoginStateLive() {
        return sLoginState;
    }

    public static void triggerAutoLogin(LoginManager manager, Context context) {
        manager.autoLogin(context);
    }

    
    /**
     * Clears per-attempt state only; appConfig, pendingCallback, userIds and sLoginState keep
     * their values.
     */
    private void reset() {
        callbacks.clear();
        
        loginResult = null;
        state = 0;
        retryCount = 0;
        isLoggingIn = false;
        session = null;
        authConfig = null;
    }



    public static LiveData<Boolean> getLoginStatus() {
        return sLoginState;
    }


    /**
     * Adds an observer to the process lifecycle each time it is called; ON_START and ON_STOP drive
     * sLoginState.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                
                sLoginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                
                sLoginState.setValue(false);
            }
        });
        
    }


    /**
     * Post-increment: if the count is 0, this returns 0 and leaves the field at 1.
     */
    public static int incrementRetryCount(LoginManager manager) {
        return manager.retryCount++;
    }

    public static int getRetryCount(LoginManager manager) {
        return manager.retryCount;
    }

    /**
     * Reads one manifest meta-data value. Any exception, such as a missing package entry or a null
     * metaData bundle, yields null. A missing key inside an existing bundle yields the text
     * "null", because String.valueOf(Object) turns a null reference into that string.
     */
    private static String getChannelFromMeta(Context context) {
        try {
            noop();
            String channel = String.valueOf(context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.get(StringCipher.decode(new byte[]{},    new byte[]{})));
            
            return channel;
        } catch (Exception e) {
            String msg = StringCipher.decode(new byte[]{},     new byte[]{}) + e.getMessage();
            
            return null;
        }
    }








    /**
     * True only when the last reported result was a success.
     */
    public static boolean isLoggedIn() {
        return getInstance().isLoginSuccess();
    }




    







    public static String getTag() {
        return TAG;
    }




    /**
     * Calls LogSwitch.apply() and then LogSwitch.refresh(), in that order.
     */
    public static void applyLogSwitch(boolean enabled) {
        LogSwitch.apply();
        LogSwitch.refresh();
        
    }


    /**
     * Chooses the path by set membership. If the stored user id is one of userIds, it logs in with
     * a null token. Otherwise, including when userIds is empty, it goes through restoreSession(),
     * which needs cached user info. For example, with userIds {"a","b"} and a stored id of "b",
     * the loop breaks at "b" and loginWithToken(context, null) runs.
     */
    private void autoLogin(Context context) {
        
        boolean shouldFullLogin = false;
        if (userIds.size() != 0) {
            for (String cachedId : userIds) {
                if (cachedId.equals(UserInfoStore.getUserId())) {
                    shouldFullLogin = true;
                    
                    break;
                }
            }
        }
        if (shouldFullLogin) {
            loginWithToken(context, null);
        } else {
            restoreSession(context);
        }
        
    }




    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static void runPendingPrompt(LoginManager manager) {
        manager.checkPendingPrompt();
    }

    public static void runInitSdkInfo(LoginManager manager) {
        manager.initSdkInfo();
    }




    /**
     * Stores the code and returns the same value it was given.
     */
    public static byte setState(LoginManager manager, byte state) {
        manager.state = state;
        return state;
    }

    /**
     * Starts from the manifest channel. Only when that value equals one decoded constant is it
     * replaced, and then only if HumeSDK reports a non-empty channel; otherwise the manifest
     * value, possibly null, is kept.
     */
    private static String resolveChannel(Context ctx) {
        String channel = getChannelFromMeta(ctx);
        noop();
        if (StringCipher.decode(new byte[]{},     new byte[]{}).equals(channel)) {
            String hume = HumeSDK.getChannel(ctx);
            if (!TextUtils.isEmpty(hume)) {
                channel = hume;
            }
        }
        
        return channel;
    }

    /**
     * Runs only when the extras flag is true. It builds an id from the account id and shows prompt
     * 100 with that id, unless MMKV already holds true under the decoded prefix plus that id. It
     * reads appConfig, so init() must have run.
     */
    private void checkPendingPrompt() {
        JSONObject extra = appConfig.getExtras();
        noop();
        if (extra != null && extra.optBoolean(StringCipher.decode(new byte[]{},    new byte[]{}))) {
            
            String waId = QfqStringUtil.format(StringCipher.decode(new byte[]{},
            
            new byte[]{}), UserInfoStore.getAccountId());
            if (MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{},     new byte[]{})+ waId, false)) {
                
                return;
            }
            UserCenterViewModel.getInstance().showPrompt(100, waId, PromptType.DEFAULT);
            noop();
        }
    }

        /**
         * Installs a launcher only when a WeChat app id is known; with an empty id, no launcher is
         * set. Each launch creates a fresh IWXAPI for that id and sends a request for the release
         * build of the named mini program and path.
         */
        private static void registerMiniProgramLauncher(Context context) {
        AccountManager accountManager = AdRegistry.getAdSettings();
        
        String appId = getInstance().getWeChatAppId(context);
        String msg = StringCipher.decode(new byte[]{},     new byte[]{}) + appId;
        if (!TextUtils.isEmpty(appId)) {
            final String finalAppId = appId;
            accountManager.setMiniProgramLauncher((userName, path) -> {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, finalAppId);
                
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxApi.sendReq(req);
                
            });
        }
        
    }




    /**
     * Blanks one stored preference string and, for a full reset, also sets a boolean flag. It then
     * clears the result, state and retry counter and calls SessionCleaner. Queued callbacks and
     * isLoggingIn keep their values.
     */
    public void logout(Context context, boolean fullReset) {
        QfqPreferencesUtil.putString(context, StringCipher.decode(new byte[]{},  new byte[]{}), "");
        
        if (fullReset) {
            QfqPreferencesUtil.putBoolean(context, StringCipher.decode(new byte[]{},
            
            new byte[]{}), true);
        }
        
        loginResult = null;
        
        state = 0;
        retryCount = 0;
        SessionCleaner.clear(context);
    }




    /**
     * Statistics and report adapters are set up in every process; everything after the
     * main-process check runs only in the main process.
     */
    public void init(Application application, RequestConfig config) {
        QfqStatistics.init(new StatisticsAdapter());
        
        QfqReportEvent.init(new ReportEventAdapter());
        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        
        // A null config is rejected only after the statistics setup, and only in the main process.
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Reset runs before the new config is stored, so results left from an earlier init cannot
        // reach new callers.
        reset();
        
        registerLifecycleObserver();
        this.appConfig = config;

        // Falls back to the app_name resource only when the config has no name.
        if (TextUtils.isEmpty(config.getAppName())) {
            config.setAppName(application.getString(R.string.app_name));
        }
        

        // The channel is always overwritten, even when the config already had one.
        config.setChannel(resolveChannel(application));



        // Both manifest overrides below are applied only when present and non-empty, so existing
        // config values otherwise stay as they are.
        String forceConfig = AppUtils.getMetaData(application, StringCipher.decode(new byte[]{},  new byte[]{}));
        if (!TextUtils.isEmpty(forceConfig)) {
            config.setForceConfig(forceConfig);

        }

        
        String colorConfig = AppUtils.getMetaData(application, StringCipher.decode(new byte[]{},     new byte[]{}));
        if (!TextUtils.isEmpty(colorConfig)) {
            config.setColorConfig(colorConfig);

            }

        


        
        // Starts the ad SDK with a request built from the config; login()/startLogin() later pass
        // pendingCallback to it.
        AdSdkManager.getInstance().initSdkOnce(application, appConfig.buildRequest(application));
        // Shared completion handler for login() and startLogin(); it captures application for the
        // later login calls.
        pendingCallback = new AdEventListener() {
            @Override
            public void onAdClosed() {
                noop();
                
                // Makes a three-way choice. A stored Task runs first. Otherwise, in debug mode,
                // when the app-open switch is on or requests are not cached, autoLogin() runs. In
                // any other case a token-less loginWithToken() runs. The mini program launcher is
                // installed afterwards in all three cases.
                if (authConfigOf(LoginManager.this) != null) {
                    authConfigOf(LoginManager.this).execute();
                } else if (appConfig.isDebugMode() && (SwitchConfig.isAppOpen() || !appConfig.isCacheRequests())) {
                    
                    triggerAutoLogin(LoginManager.this, application);
                } else {
                    Log.e(getTag(), StringCipher.decode(new byte[]{},   new byte[]{}));
                    loginWithToken(application, null);
                }

                initMiniProgram(application);
                
            }

            @Override
            public void onAdError(int code, String msg) {
                // Error code 40004 is handled like a normal close, so login goes on; any other
                // code resets state to 0 and reports failure with the SDK message.
                if (code == 40004) {
                    
                    Log.e(getTag(), StringCipher.decode(new byte[]{},    new byte[]{}) + code
                          + StringCipher.decode(new byte[]{},   new byte[]{}) + msg
                          + StringCipher.decode(new byte[]{},   new byte[]{}));
                    onAdClosed();
                }else{
                    state = 0;
                    
                    Log.e(getTag(), StringCipher.decode(new byte[]{},   new byte[]{}) + code
                                    + StringCipher.decode(new byte[]{},  new byte[]{}) + msg
                                    + StringCipher.decode(new byte[]{},   new byte[]{}));
                    notifyResult(false, StringCipher.decode(new byte[]{},    new byte[]{}) + msg);
                }
            }
        };
        
        // The environment check result becomes isLoggingIn: while true, login() returns early,
        // whereas startLogin() proceeds only when its own check sets it true.
        this.isLoggingIn = checkEnvironment(application);
        String h = StringCipher.decode(new byte[]{},  new byte[]{}) + isLoggingIn + StringCipher.decode(new byte[]{},   new byte[]{});
        
        
    }





    /**
     * The null check guards against unboxing a null result.
     */
    public boolean isLoginSuccess() {
        return loginResult != null && loginResult;
    }



    public void setAuthConfig(Task task) {
        authConfig = task;
        
    }

    public ApiCallback getSession() {
        return session;
    }

    public RequestConfig getAppConfig() {
        return appConfig;
    }

    
    /**
     * Returns the configured id or, if that is empty, loads it from NavigationManager and stores
     * it back into appConfig so later calls skip the load. If the load returns null, the empty
     * value is returned unchanged.
     */
    public String getWeChatAppId(Context context) {
        String cachedAppId = appConfig.getWeChatAppId();
        if (TextUtils.isEmpty(cachedAppId)) {
            AppConfig wxOauthInfo = NavigationManager.getInstance().loadConfig();
            
            if (wxOauthInfo != null) {
                cachedAppId = wxOauthInfo.getWeChatAppID();
                appConfig.setWeChatAppId(cachedAppId);
            }
        }
        
        return cachedAppId;
    }





    /**
     * The guards run in this order: non-main process, a login already running, a missing listener
     * (throws), and then LoginGuard blocking. Only after all of them pass is the result cleared
     * and the ad SDK started.
     */
    public void login(Context context) {
        if (!AppUtils.isMainProcess(context)) {
            
            return;
        }
        if (isLoggingIn) {
            return;
        }
        if (pendingCallback == null) {
            
            throw new IllegalArgumentException();
        }
        if (LoginGuard.getInstance().isBlocked()) {
            return;
        }
        StringCipher.decode(new byte[]{},    new byte[]{});
        
        isLoggingIn = true;
        loginResult = null;
        AdSdkManager.getInstance().start(pendingCallback);
    }


    /**
     * Without cached user info, it ends at state 1 with a failed result; otherwise the cached
     * string is used as the login token.
     */
    public void restoreSession(Context context) {
        String cachedUserInfo = QfqPreferencesUtil.getString(context, StringCipher.decode(new byte[]{},     new byte[]{}), "");
        if (TextUtils.isEmpty(cachedUserInfo)) {
            
            state = 1;
            notifyResult(false, StringCipher.decode(new byte[]{},    new byte[]{}));
            return;
        }
        loginWithToken(context, cachedUserInfo);
    }


    public void updateState(byte state) {
        this.state = state;
        
    }

    public byte getState() {
        return state;
    }



    public void addUserIds(Set<String> userIds) {
        this.userIds.addAll(userIds);
        
    }

    /**
     * Sets the final code 3 and reports failure with the given message to all queued listeners.
     */
    public void failLogin(String errorMsg) {
        state = 3;
        
        notifyResult(false, errorMsg);
    }



    /**
     * States 0 and 4 count as unfinished; for example, a value of 4 set by loginWithToken()
     * returns false.
     */
    public boolean isStateFinished() {
        if (state == 1 || state == 2 || state == 3) {
            
            return true;
        }
        return false;
    }


    /**
     * Sends the bind code only when binding is enabled, the current member needs binding and has
     * no code yet, and a code can be read locally. On success, the code is written to whatever
     * member the view model holds at that moment.
     */
    public void fetchUserInfo(Context context) {
        MemberInfo cachedInfo = UserCenterViewModel.getInstance().getUserCallback();
        
        if (appConfig.isBindEnabled()
            && cachedInfo != null
            
            && cachedInfo.needBind
            && TextUtils.isEmpty(cachedInfo.bindCode)) {
            String code = AppUtils.readBindCode(context);
            if (!TextUtils.isEmpty(code)) {
                
                HttpRequest.post(WxConfig.getBaseUrl(), StringCipher.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringCipher.decode(new byte[]{},  new byte[]{}), code)
                        .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                
                                UserCenterViewModel.getInstance().getUserCallback().bindCode = code;
                            }

                            
                        });
            }
        }
        
    }



    /**
     * Marks state 4 and passes the token to the account manager. autoLogin() and the ad listener
     * pass null; restoreSession() passes the cached user info string.
     */
    public void loginWithToken(Context context, String token) {
        state = 4;
        

        JSONObject extraKeys = new JSONObject();

        AdRegistry.getAdSettings().login(token, extraKeys, new AccountManager.AccountListener() {
            @Override
            public void onUserInfoLoaded(UserInfo2 userInfo, String apiResponse) {
                // The response is parsed as a BaseResponse wrapping a MemberInfo. A verified
                // member sets the shared flag at once; otherwise debug builds fall back to
                // checkStoredLogin().
                AuthFlag.set(false);
                BaseResponse response = (BaseResponse)
                    QfqStringUtil.fromJson(apiResponse, new TypeToken<BaseResponse<MemberInfo>>() {}.getType());

                if (response != null
                    && response.model != null
                    && ((MemberInfo) response.model).isVerified()) {
                    BooleanStateHolder.getInstance().setState(true);
                } else {
                    if (LoginManager.appConfigOf(LoginManager.this).isDebugMode()) {
                        checkStoredLogin(context);
                    }
                }

                // The order matters. The prompt check, the member update, the profile fetch and
                // the SDK info rebuild all run before listeners hear of success. The prompt check
                // still sees the previous member, because setUserCallback() runs after it.
                LoginManager.runPendingPrompt(LoginManager.this);

                if (response != null && response.model != null) {
                    UserCenterViewModel.getInstance().setUserCallback((MemberInfo) response.model);
                }

                fetchProfile(context);
                LoginManager.runInitSdkInfo(LoginManager.this);
                
                notifyResult(true, null);
            }

            // A failure leaves state at 4 and reports failure with the account manager's message
            // appended.
            @Override
            public void onTokenReceived(String errorMsg) {
                Log.e(TAG, StringCipher.decode(new byte[]{},  new byte[]{}) + errorMsg
                    + StringCipher.decode(new byte[]{},  new byte[]{}));
                notifyResult(false, StringCipher.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }
        });
        
    }


    /**
     * Each queued listener gets onError(msg) and then onResult(success), in the order they were
     * added. After a success the list is emptied. After a failure the listeners stay queued and
     * are notified again by the next result.
     */
    public void notifyResult(boolean success, String msg) {
        loginResult = success;
        isLoggingIn = false;
        
        String h = StringCipher.decode(new byte[]{},  new byte[]{}) + success
                      + StringCipher.decode(new byte[]{},       new byte[]{}) + msg
                      + StringCipher.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        for (ResultListener callback : callbacks) {
            callback.onError(msg);
            
            callback.onResult(success);
        }
        if (success) {
            String success_h = StringCipher.decode(new byte[]{},
                new byte[]{}) + Thread.currentThread().getName();
            
            callbacks.clear();
        }
        
    }


    /**
     * A finished result is delivered at once. After a success the listener is not kept; after a
     * failure, or when no result exists yet, it is queued once, with duplicates skipped by
     * equals().
     */
    public void addCallback(ResultListener callback) {
        if (loginResult != null) {
            
            callback.onResult(isLoginSuccess());
            if (isLoginSuccess()) {
                return;
            }
        }
        
        if (!callbacks.contains(callback)) {
            String h = StringCipher.decode(new byte[]{},
                new byte[]{}) + Thread.currentThread().getName();
            
            callbacks.add(callback);
        }
        
    }


    /**
     * Removes three stored preference entries; loginResult and state are left as they are.
     */
    public void clearCredentials(Context context) {
        QfqPreferencesUtil.remove(context, StringCipher.decode(new byte[]{},  new byte[]{}));
        
        QfqPreferencesUtil.remove(context, StringCipher.decode(new byte[]{},    new byte[]{}));
        QfqPreferencesUtil.remove(context, StringCipher.decode(new byte[]{},   new byte[]{}));
    }



    /**
     * Settles the shared boolean flag from stored login data. A stored flag plus stored info plus
     * a verified member means true; missing or unparsable info means false; anything else is sent
     * to the server for confirmation.
     */
    public void checkStoredLogin(Context context) {
        String userInfo = QfqPreferencesUtil.getString(context, StringCipher.decode(new byte[]{},     new byte[]{}));
        
        boolean flag = QfqPreferencesUtil.getBoolean(context, StringCipher.decode(new byte[]{},     new byte[]{}), false);
        MemberInfo member = UserCenterViewModel.getInstance().getUserCallback();
        if (flag && !TextUtils.isEmpty(userInfo) && member != null && member.isVerified()) {
            BooleanStateHolder.getInstance().setState(true);
            
            return;
        }
        if (TextUtils.isEmpty(userInfo)) {
            BooleanStateHolder.getInstance().setState(false);
            
            return;
        }
        JSONObject jsonObject = null;
        try {
            
            // A parse failure only prints the trace and leaves jsonObject null, which the next
            // check turns into a false flag.
            jsonObject = new JSONObject(userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        if (jsonObject == null) {
            BooleanStateHolder.getInstance().setState(false);
            return;
        }

        
        // Two fields are copied into final locals so both response callbacks can pass them to
        // storeUserInfo().
        String uidRawCopy = jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{}));
        String tokenRawCopy = jsonObject.optString(StringCipher.decode(new byte[]{},   new byte[]{}));
        // Posts the WeChat app id and fields read from the stored JSON; missing fields are sent as
        // optString's empty string or optInt's 0.
        HttpRequest.post(WxConfig.getBaseUrl(), StringCipher.decode(new byte[]{},   new byte[]{}))
            .addParam(
                StringCipher.decode(new byte[]{},    new byte[]{}),
                getWeChatAppId(context)
            )
            .addParam(StringCipher.decode(new byte[]{},  new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{})))
            .addParam(
                StringCipher.decode(new byte[]{},    new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},   new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},     new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},   new byte[]{}),
                jsonObject.optInt(StringCipher.decode(new byte[]{},   new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},  new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},     new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},     new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},     new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},     new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{}))
            )
            .addParam(
                StringCipher.decode(new byte[]{},     new byte[]{}),
                jsonObject.optString(StringCipher.decode(new byte[]{},    new byte[]{}))
            )
            .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // Saves the confirmation flag, updates the member, refreshes the profile, and
                    // only then sets the shared flag to true.
                    QfqPreferencesUtil.putBoolean(context, StringCipher.decode(new byte[]{},
                        new byte[]{}), true);
                    
                    storeUserInfo(uidRawCopy, tokenRawCopy);
                    fetchProfile(context);
                    BooleanStateHolder.getInstance().setState(true);
                }

                @Override
                public void onError(int l, String message, String e) {
                    super.onError(l, message, e);
                    

                    // An error whose message equals one decoded constant is treated as a success.
                    // Other errors retry once: on the first failure retryCount goes from 0 to 1
                    // and the whole check runs again; a second failure shows the message and sets
                    // the flag false.
                    if (!StringCipher.decode(new byte[]{},     new byte[]{}).equals(message)) {
                        if (getRetryCount(LoginManager.this) == 0) {
                            incrementRetryCount(LoginManager.this);
                            checkStoredLogin(context);
                        } else {
                            ToastUtils2.show(context, message);
                            
                            BooleanStateHolder.getInstance().setState(false);
                        }
                    } else {
                        
                        storeUserInfo(uidRawCopy, tokenRawCopy);
                        BooleanStateHolder.getInstance().setState(true);
                        QfqPreferencesUtil.putBoolean(context, StringCipher.decode(new byte[]{},
                                new byte[]{}), true);
                    }
                    
                    noop();
                    String s = StringCipher.decode(new byte[]{},
                        new byte[]{}) + UserInfoStore.getMemberId() + StringCipher.decode(new byte[]{},
                        new byte[]{}) + message;
                    // A statistics event with the member id and message is sent on every error,
                    // including the retried and the success-like ones.
                    QfqStatistics.create(StringCipher.decode(new byte[]{},
                                new byte[]{}))
                                .params(StringCipher.decode(new byte[]{},
                                        new byte[]{}),  StringCipher.decode(new byte[]{},
                        new byte[]{}) + UserInfoStore.getMemberId() + StringCipher.decode(new byte[]{},     new byte[]{})+message)
                        .send();
                }
            });
        
    }

    /**
     * Does nothing in other processes or after a success. It proceeds only when the environment
     * check passes, and then requires init() to have set both the config and the listener.
     */
    public void startLogin(Application application) {
        if (!AppUtils.isMainProcess(application) || isLoginSuccess()) {
           StringCipher.decode(new byte[]{},    new byte[]{});
            
            return;
        }
        this.isLoggingIn = checkEnvironment(application);
        noop();
        String r = StringCipher.decode(new byte[]{},    new byte[]{}) + (this.isLoggingIn ? StringCipher.decode(new byte[]{},       new byte[]{}) : StringCipher.decode(new byte[]{},     new byte[]{}));
        if (!isLoggingIn) {
            
            return;
        }
        
        if (appConfig == null || pendingCallback == null) {
            
            throw new IllegalArgumentException();
        }
        loginResult = null;
        
        // Unlike login(), this passes the listener to the SDK's init() instead of start(), and it
        // does not consult LoginGuard.
        AdSdkManager.getInstance().init(application, appConfig.buildRequest(application), pendingCallback);
    }


    public void setSession(ApiCallback session) {
        this.session = session;
        
    }

    /**
     * A successful non-null profile replaces the view model's member; a null body, and any
     * failure, leave it unchanged.
     */
    public void fetchProfile(Context context) {
        HttpRequest.get(WxConfig.getBaseUrl(), StringCipher.decode(new byte[]{},  new byte[]{}))
            .send(new HttpRequest.ResponseCallback<MemberInfo>(MemberInfo.class) {
                @Override
                public void onSuccess(MemberInfo memberInfo) {
                    super.onSuccess(memberInfo);
                    if (memberInfo != null) {
                        
                        UserCenterViewModel.getInstance().setUserCallback(memberInfo);
                    }
                }


            });
    }

        
    
    /**
     * Returns the same constant whatever arguments it gets.
     */
    public static float noopFloat(boolean enabled, int code, boolean verbose) {
        return 0.18712670f;
    }

    
    /**
     * Always returns true; no argument is read.
     */
    public static boolean noopCheck(String raw_e, long code, String tag, boolean verbose) {
        return true;
    }

    
    /**
     * Has an empty body; the calls to it throughout the class do nothing.
     */
    public static void noop() {}

    }
