/*
 * Holds the start settings of the ad SDK as one value. ApiRequestBuilder collects each setting
 * through chained setters, and build() copies the builder's current fields into a new ApiRequest.
 * A setting that is never set stays null or false. Most getters return a stored field. The channel
 * name and the OAID are instead read from DeviceInfo and AdSdkManager at every call, so they can
 * change between calls on the same instance.
 */
package ads;

import java.util.Map;
import java.util.Set;

import ads.init.AdSdkManager;
import app.ad.model.AdConfig2;
import app.ad.model.SplashConfig;
import app.tracking.DeviceInfo;

/**
 * The ad SDK's start configuration, built from the app's RequestConfig.
 */
public class ApiRequest {

    private final String baseUrl;
    private final String appId;
    private final String deviceId;
    private final String key;
    private final String packageName;
    private final String fallbackUrl;
    private final boolean verbose;
    private final boolean pushEnabled;
    private final AdConfig2 session;
    private final SplashConfig provider;
    /**
     * The map and the set are held by reference, exactly as handed to the builder, so a caller
     * that changes them later also changes what the getters return.
     */
    private final Map<String, Object> params;
    private final Set<String> userIds;
    private final String value;

    /**
     * Only build() calls this. It reads the builder's fields once, so later setter calls on the
     * same builder leave this instance unchanged, except for the shared collections.
     */
    private ApiRequest(ApiRequestBuilder b) {
        baseUrl = b.baseUrl;
        appId = b.appId;
        deviceId = b.deviceId;
        key = b.key;
        packageName = b.packageName;
        fallbackUrl = b.fallbackUrl;
        verbose = b.verbose;
        pushEnabled = b.pushEnabled;
        session = b.session;
        provider = b.provider;
        params = b.params;
        userIds = b.userIds;
        value = b.value;
    }

    public String getBaseUrl() { return baseUrl; }

    public String getAppId() { return appId; }

    public String getDeviceId() { return deviceId; }

    /** The app key that signs requests. */
    public String getAppKey() { return key; }

    /**
     * Returns the same key as getAppKey(); both read the one key setting.
     */
    public String getAuthKey() { return key; }

    /** The app's name for the mediation SDK: its package name. */
    public String getChannelId() { return packageName; }

    /** The distribution channel of this build. */
    public String getChannelName() { return DeviceInfo.getChannel(); }

    public String getFallbackUrl() { return fallbackUrl; }

    /** Debug output of the SDKs. */
    public boolean isAdsEnabled() { return verbose; }

    public boolean isPushEnabled() { return pushEnabled; }

    public AdConfig2 getMediaConfig() { return session; }

    public SplashConfig getSplashConfig() { return provider; }

    public Map<String, Object> getParams() { return params; }

    public Set<String> getUserIds() { return userIds; }

    /** The extra info sent with the device report. */
    public String getExtInfo() { return value; }

    /**
     * Nothing is stored here: each call asks AdSdkManager for the OAID it has cached, so two calls
     * can return different values.
     */
    public String getOaid() { return AdSdkManager.getInstance().getCachedOaid(); }

    /**
     * Each setter stores its argument and returns the same builder, so calls chain. A setter
     * called twice keeps the last value.
     */
    public static class ApiRequestBuilder {
        private String baseUrl;
        private String appId;
        private String deviceId;
        private String key;
        private String packageName;
        private String fallbackUrl;
        private boolean verbose;
        private boolean pushEnabled;
        private AdConfig2 session;
        private SplashConfig provider;
        private Map<String, Object> params;
        private Set<String> userIds;
        private String value;

        public ApiRequestBuilder baseUrl(String v) { baseUrl = v; return this; }
        public ApiRequestBuilder appId(String v) { appId = v; return this; }
        public ApiRequestBuilder deviceId(String v) { deviceId = v; return this; }
        public ApiRequestBuilder key(String v) { key = v; return this; }
        public ApiRequestBuilder packageName(String v) { packageName = v; return this; }
        public ApiRequestBuilder fallbackUrl(String v) { fallbackUrl = v; return this; }
        public ApiRequestBuilder verbose(boolean v) { verbose = v; return this; }
        public ApiRequestBuilder pushEnabled(boolean v) { pushEnabled = v; return this; }
        public ApiRequestBuilder session(AdConfig2 v) { session = v; return this; }
        public ApiRequestBuilder provider(SplashConfig v) { provider = v; return this; }
        public ApiRequestBuilder params(Map<String, Object> v) { params = v; return this; }
        public ApiRequestBuilder userIds(Set<String> v) { userIds = v; return this; }
        public ApiRequestBuilder value(String v) { value = v; return this; }

        /**
         * Each call makes a new ApiRequest from the fields set so far, so one builder can produce
         * several requests.
         */
        public ApiRequest build() { return new ApiRequest(this); }
    }
}
