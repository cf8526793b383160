/*
 * Sets up third-party ad SDKs and holds the ad configuration. `init` stores the application and
 * `ApiRequest`, registers a result listener and requests the OAID. The OAID callback starts
 * tracking, and once server time is ready the device is reported. The report response becomes the
 * stored ad config, which in turn drives TopOn, media-ad and HiAd setup. Results reach listeners
 * on the main thread, and each registered listener hears at most one result. Most getters fall
 * back from the server config (`adConfig`) to the local `sdkConfig` and return null when neither
 * has a value.
 */
package ads.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import app.ad.device.DeviceRegistrar;
import app.ad.model.AdConfigBean;
import app.ad.model.AdConfig2;
import app.ad.model.SplashConfig;
import app.ad.model.UserInfo;
import app.telemetry.bridge.DeviceInfoReport;
import app.ui.sliding.LoadingViewProvider;
import ads.splash.AnnouncementActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import ad.DownloadGuideManager;
import ad.ServerTimeSync;
import ad.frequency.AdFrequencyManager;

import codec.StringDecoder;

import errors.AdError2;

import ads.AdEventListener;
import ads.ApiRequest;
import ads.SdkLauncher;

import adloader.AdLoadListener;
import adloader.RewardAdLoader;

import adrequest.AdRequest;


import adapter.ItemAdapter;

import app.ads2.AdItemProvider;
import app.ads2.CacheExpiry;
import app.ads2.DeviceParams;
import app.ads2.JsonUtils;
import app.ads2.OaidHelper;
import app.ads2.PackageInfoUtil;
import app.ads2.PrefsUtils;
import util.SdkReporter;
import app.ads2.StringUtils2;

import app.tracking.SensorsTracker;

import app.network.ApiClient;
import network.NetCallback;

import sdklistener.SdkListener;

/**
 * 聚合SDK管理器
 * 功能：管理第三方SDK初始化、广告配置拉取、上报OAID及DeviceInfo 
 */
public class AdSdkManager {

    /**
     * Lazily created singleton; volatile so the double-checked locking in `getInstance` never
     * hands out a half-built object.
     */
    private static volatile AdSdkManager instance;
    private Application application;
    private OaidHelper loader;
    /**
     * Created again on every `init` call and used by `initPlatformSdks`, so `init` must run before
     * `start` reaches SDK setup.
     */
    private AdInitializer requester;
    public ApiRequest sdkConfig;
    private UserInfo userModel;
    private SdkListener listener;
    /**
     * Filled lazily by `getCachedOaid`; stays null or blank until a read succeeds.
     */
    private String cachedOaid;
    /**
     * Raw response body of a successful device report; `getFtValue` and `getAftValue` read from it
     * with a regex.
     */
    private String configJson;
    /**
     * Stays null until a device report succeeds; many checks (validity, FT/AFT, app id, channel)
     * depend on it.
     */
    private AdConfigBean.AdConfigModel adConfig;
    /**
     * Set at the end of `initSdkOnce`, so the one-time setup runs only once per instance.
     */
    private boolean initDone = false;
    /**
     * Set only when HiAd setup runs; `getChannelInfo` returns null until then.
     */
    private boolean sdkReady;
    /**
     * Set only when a media reward ad load starts; `getMediaInfo` returns null until then.
     */
    private boolean mediaReady;
    /**
     * Once set, `fetchConfig` returns at once, so a second announcement request is not started.
     */
    private boolean configLoading = false;

    /** 事件回调列表 */
    private final List<AdEventListener> callbacks = new ArrayList<>();

    /** 主线程Handler，用于分发回调结果 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both keys are decoded once when the class loads; `flagKey` names the MMKV boolean that
     * records a finished platform report.
     */
    private static final String secondaryKey;
    private static final String flagKey;

    static {
        secondaryKey = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        flagKey = (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public AdSdkManager() {
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls cheap, and the check
     * inside the lock stops two threads from each creating an instance.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 触发初始化所有第三方SDK
     */
    private void initSdks() {
        // On SDK level 25 or lower in debug mode, all SDK setup is skipped unless FT is enabled,
        // and listeners get success at once.
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isDebugMode()) {
            if (!isFtEnabled()) {
                postResult(true, 0, null);
                return;
            }
        }
        // App-install status collection is turned off unless the signed AFT flag is set; this must
        // run before the platform SDKs start.
        if (!isAftEnabled()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }
        initPlatformSdks();
        initMediaAds();
        initHuaweiAds();
    }

    /**
     * 初始化华为广告SDK（FT开启时跳过）
     */
    private void initHuaweiAds() {
        if (sdkConfig == null) {
            return;
        }
        // Both the splash config and a channel equal to `getChannel()` are required; a null config
        // or any mismatch leaves `sdkReady` false.
        SplashConfig channelInfo = sdkConfig.getSplashConfig();
        if (channelInfo == null) {
            return;
        }
        String channel = channelInfo.getChannel();
        // The device manufacturer is matched without regard to case, so "ABC" and "abc" compare
        // equal.
        if ((StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel())) {
            if (isFtEnabled()) {
                return;
            }

            // Marked ready before the HiAd calls, so `getChannelInfo` returns the splash config
            // even if a later call throws.
            sdkReady = true;
            IHiAd service = HiAd.getInstance(application);
            service.initLog(true, Log.INFO);
            service.setAppInstalledNotify(false);
            service.setAppInstalledNotify(true);
            service.setAppActivateStyle(1);
            service.setAppActivateStyle(2);
            service.enableUserInfo(true);
        }
    }

    /**
     * 初始化TopOn平台SDK及广告初始化器
     */
    private void initPlatformSdks() {
        // Without a stored ad config, setup stops and every waiting listener gets error code -1.
        AdConfigBean.AdConfigModel mainConfig = getAdConfig();
        if (mainConfig == null) {
            postResult(false, -1, (StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        List<AdConfigBean.PlatformBean> platforms = mainConfig.getPlatform();
        // Only the first platform whose channel matches one of the two decoded names starts TopOn;
        // the initializer below still runs even when nothing matches.
        if (platforms != null && !platforms.isEmpty()) {
            for (AdConfigBean.PlatformBean bean : platforms) {
                if ((StringDecoder.decode(new byte[]{}, new byte[]{})).equals(bean.getChannel()) || (StringDecoder.decode(new byte[]{}, new byte[]{})).equals(bean.getChannel())) {
                    String appId = bean.getId();
                    String appKey = bean.getAppKey();
                    initTopOnSdk(mainConfig, appId, appKey);
                    break;
                }
            }
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            String adMode = AdItemProvider.getChannelExtra(decode);
            // The initializer's outcome is what listeners receive, passed through `postResult` to
            // the main thread.
            requester.init(sdkConfig.getChannelId(), adMode, isCustomAdsEnabled(), new AdInitializer.InitCallback() {
                @Override
                public void onSuccess() {
                    postResult(true, 0, null);
                }

                @Override
                public void onFailed(int code, String msg) {
                    postResult(false, code, msg);
                }
            });
        } else {
            // An empty or missing platform list counts as success, so listeners are not left
            // waiting.
            postResult(true, 0, null);
        }
    }

    /**
     * 初始化TopOn SDK并配置自定义映射、屏蔽设备信息上传
     *
     * @param mainConfig 全局广告配置
     * @param appId      聚合SDK AppId
     * @param appKey     聚合SDK AppKey
     */
    private void initTopOnSdk(AdConfigBean.AdConfigModel mainConfig, String appId, String appKey) {
        try {
            // Any failure while building the custom map is swallowed, so TopOn still starts
            // without it.
            Map<String, String> dimensionMap = mainConfig.getDimension();
            if (dimensionMap != null && !dimensionMap.isEmpty()) {
                Map<String, Object> requestMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimensionMap.entrySet()) {
                    // Entries with an empty value are dropped; for example {a:"1", b:""} becomes
                    // {a:"1"}, and if nothing is left the map is not sent.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        requestMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (requestMap.size() > 0) {
                    ATSDK.initCustomMap(requestMap);
                }
            }
        } catch (Exception ignored) {
        }
        // The denied-upload setting and integration check come before `ATSDK.init`, so they are in
        // place when the SDK starts.
        ATSDK.deniedUploadDeviceInfo((StringDecoder.decode(new byte[]{}, new byte[]{})));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
    }

    /**
     * 提取FT状态标记
     */
    private boolean isFtFlagSet(String ft) {
        // Only the second character counts: "01" gives true, "10" gives false, and "1" or an empty
        // string gives false.
        if (TextUtils.isEmpty(ft) || ft.length() < 2) {
            return false;
        }
        return ft.charAt(1) == '1';
    }

    /**
     * 提取AFT状态标记
     */
    private boolean isAftFlagSet(String aft) {
        if (TextUtils.isEmpty(aft) || aft.length() < 2) {
            return false;
        }
        return aft.charAt(1) == '1';
    }

    /**
     * 用正则从配置JSON中提取指定键对应的值
     */
    private String extractByRegex(String key, String json) {
        // Returns null for empty JSON, when nothing matches, or when the pattern fails; the key is
        // placed into the pattern unescaped.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            final String pattern = (StringDecoder.decode(new byte[]{}, new byte[]{})) + key + (StringDecoder.decode(new byte[]{}, new byte[]{}));
            Pattern compiledPattern = Pattern.compile(pattern);
            final String targetString = json;
            Matcher matcher = compiledPattern.matcher(targetString);
            if (matcher.find()) {
                // Only the first match is used, and its first capture group is returned.
                String result = matcher.group(1);
                return result;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 在主线程把结果分发给已注册的回调
     */
    private synchronized void postResult(boolean success, int code, String msg) {
        // Posts to the main looper, so listeners always run on the UI thread, whatever thread the
        // network or SDK callback used.
        mainHandler.post(() -> notifyCallbacks(success, code, msg));
    }

    /**
     * 遍历并执行所有已注册的回调
     */
    private void notifyCallbacks(boolean success, int code, String msg) {
        // Each listener is removed right after it is called, so it hears one result; later results
        // go only to listeners registered again.
        if (callbacks.size() > 0) {
            Iterator<AdEventListener> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                AdEventListener callback = iterator.next();
                if (success) {
                    callback.onAdClosed();
                } else {
                    callback.onAdError(code, msg);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Replaces the config that was set in `initSdkOnce`; getters such as `getAppKey` and
     * `getChannelId` read from it.
     */
    public void setSdkConfig(ApiRequest SDKConfig) {
        this.sdkConfig = SDKConfig;
    }

    public UserInfo getUserModel() {
        return userModel;
    }

    public void setUserModel(UserInfo model) {
        this.userModel = model;
    }

    /**
     * If the MMKV flag shows the report already happened, the listener completes at once and is
     * not kept; otherwise it waits for `markPlatformReported`.
     */
    public void setPendingListener(SdkListener l) {
        boolean isReported = MMKV.defaultMMKV().decodeBool(flagKey);
        if (isReported) {
            if (l != null) {
                l.onComplete();
            }
            return;
        }
        this.listener = l;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getAppKey() {
        // A blank key counts as missing and gives null.
        if (sdkConfig != null && !StringUtils2.isBlank(sdkConfig.getAppKey())) {
            return sdkConfig.getAppKey();
        }
        return null;
    }

    public String getAppId() {
        // A positive numeric id from the server wins, e.g. 123 becomes "123"; zero or negative
        // falls back to the local config's app id.
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        }
        return getConfigAppId();
    }

    public String getConfigAppId() {
        if (sdkConfig != null && !StringUtils2.isBlank(sdkConfig.getAppId())) {
            return sdkConfig.getAppId();
        }
        return null;
    }

    public String getChannel() {
        // The server channel wins when not blank; otherwise the local channel name is used. HiAd
        // and media-ad setup compare their channels against this value.
        if (adConfig != null && !StringUtils2.isBlank(adConfig.getChannel())) {
            return adConfig.getChannel();
        }
        return getConfigChannel();
    }

    public String getChannelId() {
        if (sdkConfig != null && !StringUtils2.isBlank(sdkConfig.getChannelId())) {
            return sdkConfig.getChannelId();
        }
        return null;
    }

    public String getOaid() {
        // Null until `initSdkOnce` has created the helper.
        if (loader != null) {
            return loader.getOaid();
        }
        return null;
    }

    /** The device id this app registered with. */
    public String getDeviceId() {
        return DeviceRegistrar.getInstance().getDeviceId();
    }

    /** The server's ad config came without anti-fraud rules, so there is nothing to check against. */
    public boolean isRiskCheckDisabled() {
        AdConfigBean.AdConfigModel config = getAdConfig();
        return config != null && config.getTemplate() != null && config.getTemplate().getRiskIndicator() == null;
    }

    public String getSdkTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void scheduleUploadOaid() {
        // The device report waits until server time sync says it is ready.
        ServerTimeSync.whenReady(this::reportWithDeviceInfo);
    }

    private void reportWithDeviceInfo() {
        // The report is sent before the launcher starts; both use the OAID held by the helper at
        // that moment.
        reportDevice(getOaid());
        SdkLauncher.getInstance().launch(application, null);
    }

    private void loadConfig() {
        // Time sync is started before the OAID request, so it is already running when
        // `scheduleUploadOaid` waits on it.
        ServerTimeSync.init(application);
        loader.requestOaid(application, this::onConfigLoaded);
    }

    /**
     * 获取缓存的OAID，若为空则尝试同步读取
     */
    public String getCachedOaid() {
        // Reads the OAID synchronously only when nothing is cached; errors are swallowed, so the
        // result can still be null.
        if (StringUtils2.isBlank(cachedOaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedOaid = StringUtils2.readOaid(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return cachedOaid;
    }

    public String getConfigChannel() {
        if (sdkConfig != null && !StringUtils2.isBlank(sdkConfig.getChannelName())) {
            return sdkConfig.getChannelName();
        }
        return null;
    }

    public String getUserId() {
        // A blank id is reported as null.
        if (userModel != null && !StringUtils2.isBlank(userModel.getModel().getId())) {
            return userModel.getModel().getId();
        }
        return null;
    }

    public String getToken2() {
        // Each level is null-checked, so a user without ext data gives null.
        if (userModel != null && userModel.getExt() != null && !StringUtils2.isBlank(userModel.getExt().getToken())) {
            return userModel.getExt().getToken();
        }
        return null;
    }

    public boolean isConfigValid() {
        // Valid only when the server signature matches a local digest of appKey + appId + channel
        // + ft + aft. For example, "k", 12, "c", "01" and "10" join to "k12c0110". A null app key
        // joins in as the text "null".
        if (adConfig != null) {
            String ft = adConfig.getFt();
            String aft = adConfig.getAft();
            String serverSign = adConfig.getFtSign();
            String key = getAppKey() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
            String localSign = DeviceParams.digestHex(key);
            if (!TextUtils.isEmpty(localSign) && localSign.equals(serverSign)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean isAftEnabled() {
        // FT and AFT flags count only when the signature check passes; an unsigned or tampered
        // config reads as both off.
        if (isConfigValid()) {
            String aftValue = adConfig.getAft();
            return isAftFlagSet(aftValue);
        }
        return false;
    }

    public boolean isFtEnabled() {
        if (isConfigValid()) {
            String ftValue = adConfig.getFt();
            return isFtFlagSet(ftValue);
        }
        return false;
    }

    public String getFtValue() {
        String jsonString = this.configJson;
        // Reads from the raw JSON rather than the parsed model, so it returns null when no report
        // has succeeded.
        return extractByRegex((StringDecoder.decode(new byte[]{}, new byte[]{})), jsonString);
    }

    public String getAftValue() {
        String jsonString = this.configJson;
        return extractByRegex((StringDecoder.decode(new byte[]{}, new byte[]{})), jsonString);
    }

    public int getVersionCode() {
        return 4035;
    }

    public void markPlatformReported(String platform, int code) {
        if (adConfig == null) {
            return;
        }
        // Reports only for the platform the pending listener matches; with no listener, nothing
        // happens.
        if (listener == null || !listener.matches(platform)) {
            return;
        }

        // The flag is kept in MMKV, so once it is written later calls return early, even after a
        // restart.
        if (MMKV.defaultMMKV().decodeBool(flagKey)) {
            return;
        }

        // The flag is written and the listener completed only when it accepts the config's
        // platform string; otherwise it stays pending for a later call.
        if (listener.accepts(adConfig.getPlatform_str())) {
            JSONObject params = new JSONObject();
            try {
                params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), platform);
                params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), code);
            } catch (Exception e) {
            }
            SensorsTracker.trackEvent2((StringDecoder.decode(new byte[]{}, new byte[]{})), params);
            MMKV.defaultMMKV().encode(flagKey, true);
            listener.onComplete();
            // Cleared after completion, so the listener is called once.
            listener = null;
        }
    }

    private void fetchConfig() {
        if (configLoading) {
            return;
        }
        configLoading = true;
        // A failed request is ignored, and no announcement is shown.
        ApiClient.getInstance().getConfig(new NetCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject json = new JSONObject(responseBody);
                    JSONObject data = json.optJSONObject((StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // When there is no data object nothing is shown; a missing field throws and is
                    // swallowed.
                    if (data != null) {
                        int isShow = data.getInt((StringDecoder.decode(new byte[]{}, new byte[]{})));
                        String content = data.getString((StringDecoder.decode(new byte[]{}, new byte[]{})));
                        Intent intent = new Intent(application, AnnouncementActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra((StringDecoder.decode(new byte[]{}, new byte[]{})), content);
                        // Any nonzero value counts as true: 2 gives true, 0 gives false.
                        intent.putExtra((StringDecoder.decode(new byte[]{}, new byte[]{})), isShow != 0);
                        application.startActivity(intent);
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int code, String type, String msg) {
            }
        });
    }

    /**
     * 初始化聚合 SDK，并开始获取OAID、拉取广告配置
     *
     * @param application 应用上下文
     * @param config      SDK 配置信息
     * @param listener    事件回调
     */
    public void init(final Application application, ApiRequest config, AdEventListener listener) {
        // Replaced on every call, unlike the one-time setup guarded by `initDone`.
        requester = new AdInitializer(application);

        if (!initDone) {
            initSdkOnce(application, config);
        }

        // The listener is registered before config loading starts, so it is in the list when a
        // result is posted.
        addCallback(listener);
        // Each call requests the OAID again and restarts the whole report flow.
        loadConfig();
    }

    public void start(AdEventListener listener) {
        if (listener != null) {
            if (!callbacks.contains(listener)) {
                callbacks.add(listener);
            }
        }
        // With a config already stored, SDK setup runs straight away; otherwise the full load and
        // report flow starts, which needs `initSdkOnce` to have run.
        if (getInstance().getAdConfig() != null) {
            initSdks();
        } else {
            loadConfig();
        }
    }

    /**
     * Synchronized, and duplicates are skipped, so a listener added twice still gets one result.
     */
    private synchronized void addCallback(AdEventListener callback) {
        if (callback == null) {
            return;
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    private void onConfigLoaded(String oaid) {
        // The OAID result is not used here; the tracker is started and then calls
        // `scheduleUploadOaid`, which leads to the device report.
        SensorsTracker.initialize(application, sdkConfig.isAdsEnabled(), sdkConfig.getAppId(), this::scheduleUploadOaid);
    }

    /**
     * Sets up application, config, OAID helper, MMKV and frequency manager once; MMKV must be
     * ready before any MMKV read.
     */
    public void initSdkOnce(Application application, ApiRequest sdkConfig) {
        if (initDone) {
            return;
        }
        this.application = application;
        this.sdkConfig = sdkConfig;
        this.loader = new OaidHelper();
        MMKV.initialize(application);
        AdFrequencyManager.getInstance().init(this.application);


        ItemAdapter.register(new LoadingViewProvider());

        initDone = true;
    }

    /**
     * Non-null only after `initMediaAds` has started an ad load.
     */
    public AdConfig2 getMediaInfo() {
        if (mediaReady) {
            if (sdkConfig != null) {
                return sdkConfig.getMediaConfig();
            }
        }
        return null;
    }

    /**
     * Non-null only after HiAd setup has run.
     */
    public SplashConfig getChannelInfo() {
        if (sdkReady) {
            if (sdkConfig != null) {
                return sdkConfig.getSplashConfig();
            }
        }
        return null;
    }

    /**
     * With no config, custom ads default to on.
     */
    public boolean isCustomAdsEnabled() {
        if (sdkConfig != null) {
            return sdkConfig.isAdsEnabled();
        }
        return true;
    }


    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private void initMediaAds() {
        if (sdkConfig == null) {
            return;
        }
        AdConfig2 config = sdkConfig.getMediaConfig();
        if (config == null) {
            return;
        }
        String channel = config.getChannel();
        String mediaId = config.getMediaId();
        // Requires a manufacturer match, the same channel and a non-empty media id; if FT is
        // enabled, nothing loads and `mediaReady` stays false.
        if ((StringDecoder.decode(new byte[]{}, new byte[]{})).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel())) {
            if (!TextUtils.isEmpty(mediaId)) {
                if (isFtEnabled()) {
                    return;
                }
                mediaReady = true;
                AdRequest request = new AdRequest.Builder()
                        .setMediaId(config.getMediaId())
                        .setAutoPlay(true)
                        .build();

                // Starts a reward ad load with autoplay; neither outcome changes any state here.
                RewardAdLoader.getInstance().load(application, request, new AdLoadListener() {
                    @Override
                    public void onLoaded() {
                        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onLoadFailed(@NonNull AdError2 error) {
                        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String  msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    }
                });
            }
        }
    }

    public String getConfigJson() {
        return configJson;
    }


    /**
     * 上报设备信息，若成功则缓存全局配置，失败则直接回调加载失败
     *
     * @param oaid 设备OAID，可为空
     */
    public void reportDevice(String oaid) {
        DeviceInfoReport deviceInfoReport = new DeviceInfoReport();
        // `sdkConfig` must be set here; it is read without a null check.
        deviceInfoReport.setExt(sdkConfig.getExtInfo());
        // A blank OAID is left out of the report instead of being sent empty.
        if (!StringUtils2.isBlank(oaid)) {
            deviceInfoReport.setOaid(oaid);
        }

        // The device is registered before the report request is sent.
        DeviceRegistrar.getInstance().register(application);
        ApiClient.getInstance().report(deviceInfoReport, new NetCallback() {

            @Override
            public void onSuccess(String response) {
                AdConfigBean config = JsonUtils.fromJson(response, AdConfigBean.class);
                // A missing model or a nonzero status counts as failure: a failure event with the
                // raw response is posted and listeners get -1.
                if (config == null || config.getModel() == null || config.getStatus() != 0) {
                    try {
                        JSONObject event = new JSONObject();
                        event.put((StringDecoder.decode(new byte[]{}, new byte[]{})), (StringDecoder.decode(new byte[]{}, new byte[]{})));
                        event.put((StringDecoder.decode(new byte[]{}, new byte[]{})), response);
                        ApiClient.getInstance().postEvent((StringDecoder.decode(new byte[]{}, new byte[]{})), event);
                    } catch (Exception ignored) {
                    }
                    postResult(false, -1, (StringDecoder.decode(new byte[]{}, new byte[]{})));
                    Log.e((StringDecoder.decode(new byte[]{}, new byte[]{})), (StringDecoder.decode(new byte[]{}, new byte[]{})) + response);
                } else {
                    // The raw JSON and the model are stored before `initSdks`, which reads both
                    // through `getAdConfig` and the FT/AFT checks.
                    configJson = response;
                    adConfig = config.getModel();
                    String configKey = (StringDecoder.decode(new byte[]{}, new byte[]{}));
                    PrefsUtils.putIntPref(application, configKey, config.getModel().getTurn());
                    PrefsUtils.putIntPref(application, (StringDecoder.decode(new byte[]{}, new byte[]{})), config.getModel().getAdTurn());
                    // The full response is also kept in MMKV under a decoded key.
                    MMKV.defaultMMKV().encode((StringDecoder.decode(new byte[]{}, new byte[]{})), response);
                    CacheExpiry.refreshAdConfig(config.getModel());
                    // SDK setup runs only after the config is stored, so FT/AFT and platform
                    // checks see the new values.
                    initSdks();
                    SensorsTracker.trackInstall();
                    DownloadGuideManager.getInstance().startDelayedDownload(application);
                    reportAdConfig();
                }
                // The announcement request runs after both success and failure.
                fetchConfig();
            }

            @Override
            public void onError(int code, String s, String errorMessage) {
                try {
                    JSONObject event = new JSONObject();
                    // A non-empty type string wins over the error message, e.g. "timeout" is used
                    // before "socket closed".
                    String message = TextUtils.isEmpty(s) ? errorMessage : s;
                    event.put((StringDecoder.decode(new byte[]{}, new byte[]{})), code);
                    event.put((StringDecoder.decode(new byte[]{}, new byte[]{})), (StringDecoder.decode(new byte[]{}, new byte[]{})) + message);
                    ApiClient.getInstance().postEvent((StringDecoder.decode(new byte[]{}, new byte[]{})), event);
                } catch (Exception ignored) {
                }
                String msg = TextUtils.isEmpty(s) ? errorMessage : s;
                postResult(false, -1, msg);
                Log.e((StringDecoder.decode(new byte[]{}, new byte[]{})), (StringDecoder.decode(new byte[]{}, new byte[]{})) + msg);
                fetchConfig();
            }
        });
    }

    public Context getContext() {
        return application;
    }

    private void reportAdConfig() {
        if (adConfig == null) {
            return;
        }
        // Turn counts and flags are read before the check, but if FT and AFT are both on, nothing
        // is saved or reported.
        int turn = adConfig.getTurn();
        int adTurn = adConfig.getAdTurn();
        boolean ftEnabled = isFtEnabled();
        boolean aftEnabled = isAftEnabled();
        if (ftEnabled && aftEnabled) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), turn);
            params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), adTurn);
            params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), ftEnabled);
            params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), aftEnabled);
            params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), getFtValue());
            params.put((StringDecoder.decode(new byte[]{}, new byte[]{})), getAftValue());
        } catch (Throwable ignored) {
        }
        // The same params are saved locally, sent through the reporter, merged with install info
        // and tracked as an event.
        Context context = getInstance().getContext();
        StringUtils2.saveInfo(context, params);
        SdkReporter.report(context, params);
        PackageInfoUtil.putInstallInfo(context, params);
        SensorsTracker.trackEvent2((StringDecoder.decode(new byte[]{}, new byte[]{})), params);
    }
}
