/*
 * Holds the settings for one API client and turns them into an ApiRequest; values arrive through
 * setters or through the nested builder. buildRequest builds that request once and caches it in
 * the request field. It reads the base url and device id through resolveBaseUrl and
 * resolveDeviceId, which prefer DeviceInfo's values over the configured ones. getExtraValue and
 * getAppKey read from the cached request, so they only carry data after buildRequest or setRequest
 * has run. Setters called after caching change this object but not the request it returns.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import app.ad.model.AdConfig2;
import app.ad.model.SplashConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.DeviceInfo;

import codec.StringDecoder;

import ads.ApiRequest;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class RequestConfig {


    private String appId;
    /**
     * Fallback host: resolveBaseUrl returns it only when DeviceInfo reports an empty or null base
     * url.
     */
    private String baseUrl;
    private String fallbackUrl;
    private String ipAddress;
    private String channel;
    /**
     * Holds a list of ids in one string, not a single id; hasDeviceIdInList splits it and looks
     * for the resolved device id among the pieces.
     */
    private String deviceId;
    /**
     * Fallback for resolveDeviceId when DeviceInfo yields no device id; it has a setter but no
     * getter.
     */
    private String userId;
    private String sdkVersion;
    /**
     * 应用名。
     */
    private String appName;
    /**
     * 国家
     */
    private String country;
    /**
     * 语种
     */
    private String language;

    private String brand;
    private String osVersion;
    private String model;
    private SplashConfig provider;
    private boolean loaded;
    private boolean pushEnabled;
    private AdConfig2 session;
    /**
     * Read by isAdEnabled and isLoggedIn, so both always agree; written by setDebugMode and by
     * setDebugAndCache.
     */
    private boolean debugMode;
    private boolean autoRefresh;
    private boolean cacheRequests;
    private boolean verbose;
    private boolean analyticsEnabled;
    /**
     * Returned by both isTestMode and isEnabled, so the two always agree.
     */
    private boolean testMode;
    /**
     * Read by both isReady and isReadyState, written only by setReady.
     */
    private boolean ready;
    private boolean initialized;
    /**
     * Created lazily by putExtra when null; buildRequest copies one string field of it into the
     * request's value.
     */
    private JSONObject extras;
    /**
     * Cache for buildRequest: once non-null it is returned as is, so later field changes reach it
     * only after setRequest replaces or clears it.
     */
    private ApiRequest request;
    private String weChatAppId;
    private String forceConfig;
    private String colorConfig;
    private boolean bindEnabled;


    /**
     * Whether the resolved device id is one of the entries of {@link #getDeviceId()}.
     */
    public boolean hasDeviceIdInList() {
        // A null or empty list returns false at once, before DeviceInfo is consulted.
        String channels = getDeviceId();
        if (TextUtils.isEmpty(channels)) {
            return false;
        }
        // May be null when neither DeviceInfo nor userId supplies an id; split never yields null
        // entries, so a null id matches nothing and the result is false.
        String actual = resolveDeviceId();
        // Entries are compared whole with equals, case-sensitive and untrimmed, so an entry with a
        // stray space beside the separator never matches.
        return Arrays.asList(channels.split(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(actual);
    }

    /**
     * Only initialized starts true; every other field keeps its Java default of null or false
     * until a setter runs.
     */
    public RequestConfig() {
        initialized = true;
    }


    public String resolveBaseUrl() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the configured
        // baseUrl, which may itself be null.
        String url = DeviceInfo.getBaseUrl();
        return TextUtils.isEmpty(url) ? baseUrl : url;
    }

    /**
     * Device id from {@link DeviceInfo}, else the configured user id.
     */
    public String resolveDeviceId() {
        // Same precedence as resolveBaseUrl: DeviceInfo's id wins when non-empty, else userId is
        // returned, possibly null.
        String resolveDeviceId = DeviceInfo.getDeviceId();
        return TextUtils.isEmpty(resolveDeviceId) ? userId : resolveDeviceId;
    }

    /**
     *将 RequestConfig参数替换到 ApiRequest
     */
    public ApiRequest buildRequest(Context context) {
        // Only the first call builds; later calls return the cached request and ignore their
        // context argument, even if it differs.
        if (request == null) {
            // With no extras the value is ""; optString also returns "" when the key is missing,
            // so the builder never receives null here.
            String extraStr = getExtras() == null ? "" : getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, Object> params = null;
            // params stays null unless the stored preference flag is true, in which case it
            // becomes a one-entry map whose value is 1.
            if (QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // Every value is read at this moment, including both DeviceInfo lookups, so the cached
            // request keeps whatever they returned on the first call.
            this.request = new ApiRequest.ApiRequestBuilder()
                    .baseUrl(resolveBaseUrl())
                    .appId(getAppId())
                    .deviceId(resolveDeviceId())
                    .key(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .packageName(context.getPackageName())
                    .fallbackUrl(getFallbackUrl())
                    .verbose(isVerbose())
                    .pushEnabled(isPushEnabled())
                    .session(getSession())
                    .provider(getProvider())
                    .params(params)
                    .userIds(CollectionUtils.newHashSet(new String[]{}))
                    .value(extraStr).build();
        }
        return request;
    }

    public AdConfig2 getSession() {
        return session;
    }

    public void setSession(AdConfig2 session) {
        this.session = session;
    }

    public String getBrand() {
        return brand;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Stores the first argument as appName and the second as language, whatever the parameter
     * names say.
     */
    public void setAppNameAndLanguage(String brand, String modelName) {
        this.appName = brand;
        this.language = modelName;
    }

    public void setBrandAndModel(String brand, String modelName) {
        this.brand = brand;
        this.model = modelName;
    }

    public SplashConfig getProvider() {
        return provider;
    }

    public void setProvider(SplashConfig provider) {
        this.provider = provider;
    }

    public boolean isReadyState() {
        return ready;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getModel() {
        return model;
    }

    public void setReady(boolean initialized) {
        this.ready = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns the raw, unsplit list string; resolveDeviceId gives the id actually passed to the
     * request.
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean isDebugMode() {
        return debugMode;
    }


    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public void setForceConfig(String forceConfig) {
        this.forceConfig = forceConfig;
    }

    public void setColorConfig(String colorConfig) {
        this.colorConfig = colorConfig;
    }

    public boolean isBindEnabled() {
        return bindEnabled;
    }

    /** The extra value of the built request ("" before it is built). */
    public String getExtraValue() {
        return request == null ? "" : request.getExtInfo();
    }

    /** The key of the built request. */
    public String getAppKey() {
        // Returns null, not "", until buildRequest or setRequest has supplied a request, unlike
        // getExtraValue.
        return request == null ? null : request.getAppKey();
    }


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Argument order is cache first, then debug; swapping them at a call site silently changes
     * both flags.
     */
    public void setDebugAndCache(boolean cache, boolean debugMode) {
        this.cacheRequests = cache;
        this.debugMode = debugMode;
    }

    public boolean isCacheRequests() {
        return cacheRequests;
    }

    public String getLanguage() {
        return language;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * Changes here reach a request only if it is built afterwards, since buildRequest reads extras
     * just once.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // A JSONException is printed and swallowed, so the call returns normally with the key
            // left unchanged and the caller gets no signal.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** The environment switch: in test mode the app's built-in hosts stand in for AppInfo's. */
    public boolean isEnabled() {
        return testMode;
    }

    /** Which built-in host (debug or release) the test mode uses. */
    public boolean isAdEnabled() {
        return debugMode;
    }

    /** The same choice as {@link #isAdEnabled()}, as the session and login code ask it. */
    public boolean isLoggedIn() {
        return debugMode;
    }

    /**
     * Passing null clears the cache, making the next buildRequest rebuild from the current fields
     * and fresh DeviceInfo values.
     */
    public void setRequest(ApiRequest request) {
        this.request = request;
    }

    /**
     * Collects values in its own fields and copies them into a new RequestConfig on each build, so
     * one builder can produce several configs; initialized defaults to true, the rest to null or
     * false.
     */
    public final static class RequestConfigBuilder {
        private String appId;
        private String baseUrl;
        private String fallbackUrl;
        private String ipAddress;
        private String channel;
        private String deviceId;

        private JSONObject extras;
        private String sdkVersion;
        private String osVersion;
        private String modelName;
        private String appName = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String model;
        private boolean cacheRequests;
        private boolean testMode;
        private String brand;
        private boolean verbose;
        private boolean loaded;
        private boolean debugMode;
        private boolean analytics;
        private boolean analyticsEnabled;
        private boolean pushEnabled;
        private SplashConfig provider;
        private AdConfig2 session;
        private boolean debug;
        private boolean initialized = true;

        public RequestConfigBuilder() {
        }

        public RequestConfigBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public RequestConfigBuilder withSession(AdConfig2 session) {
            this.session = session;
            return this;
        }

        public RequestConfigBuilder withPushEnabled(boolean pushEnabled1) {
            this.analyticsEnabled = pushEnabled1;
            return this;
        }

        public RequestConfigBuilder withTestMode(boolean testMode1) {
            this.testMode = testMode1;
            return this;
        }

        /**
         * withCacheRequests writes the same cacheRequests field, so whichever of the two is called
         * last decides it.
         */
        public RequestConfigBuilder withDebugAndCache(boolean debug, boolean cacheRequests1) {
            this.debug = debug;
            this.cacheRequests = cacheRequests1;
            return this;
        }

        public RequestConfigBuilder withCacheRequests(boolean cacheRequests) {
            this.cacheRequests = cacheRequests;
            return this;
        }

        public RequestConfigBuilder withPushOption(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
            return this;
        }

        public RequestConfigBuilder withInitialized(boolean initialized) {
            this.initialized = initialized;
            return this;
        }

        public RequestConfigBuilder withLoaded(boolean loaded) {
            this.loaded = loaded;
            return this;
        }

        public RequestConfigBuilder withBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RequestConfigBuilder withDebugOnly(boolean debugOnly) {
            this.debugMode = debugOnly;
            return this;
        }

        /**
         * Adds to the current extras object; withExtras replaces that object outright, dropping
         * entries added earlier, while withExtra after withExtras writes into the caller's
         * JSONObject.
         */
        public RequestConfigBuilder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                // Failures are printed and ignored as in putExtra; the builder is still returned
                // for chaining.
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public RequestConfigBuilder withProvider(SplashConfig provider) {
            this.provider = provider;
            return this;
        }

        public RequestConfigBuilder withDebugMode(boolean analytics1) {
            this.analytics = analytics1;
            return this;
        }

        public RequestConfigBuilder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public RequestConfigBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public RequestConfigBuilder withFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            return this;
        }

        public RequestConfigBuilder withVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public RequestConfigBuilder withIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        public RequestConfigBuilder withChannel(String channel) {
            this.appName = channel;
            return this;
        }

        public RequestConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public RequestConfigBuilder withAppVersion(String owner) {
            this.channel = owner;
            return this;
        }

        public RequestConfigBuilder withBrandAndModel(String brand, String model) {
            this.brand = brand;
            this.modelName = model;
            return this;
        }

        public RequestConfigBuilder withOsAndChannel(String osVersion, String phoneModel) {
            this.osVersion = osVersion;
            this.model = phoneModel;
            return this;
        }


        /**
         * Every setter is applied on each call, so values never given to the builder arrive as
         * null or false.
         */
        public RequestConfig build() {
            final RequestConfig config = new RequestConfig();
            config.setAppId(appId);
            config.setBaseUrl(baseUrl);
            config.setFallbackUrl(fallbackUrl);
            config.setVerbose(verbose);
            config.setIpAddress(ipAddress);
            config.setSdkVersion(sdkVersion);
            // Passed in setDebugAndCache's order, cache first and debug second.
            config.setDebugAndCache(cacheRequests, debug);
            config.setReady(loaded);
            config.setInitialized(initialized);
            config.setPushEnabled(pushEnabled);
            config.setChannel(channel);
            config.setBrandAndModel(osVersion, model);
            config.setAppNameAndLanguage(brand, modelName);
            config.setDeviceId(appName);
            config.setAnalyticsEnabled(analytics);
            config.setCountry(deviceId);
            config.setLoaded(analyticsEnabled);
            config.setTestMode(testMode);
            // The same JSONObject instance goes to every config built from this builder, so
            // putExtra on one config is visible through the others and through later builds.
            config.setExtras(extras);
            config.setSession(session);
            config.setProvider(provider);
            config.setAutoRefresh(debugMode);
            return config;
        }

    }
}
