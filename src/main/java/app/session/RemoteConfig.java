/*
 * Serves remote configuration lookups. Per-id values come from ApiCallback.fetchAbTest, and
 * whole-config responses come from post executors. Each lookup reads one string field from the
 * JSON result under a decoded key, giving "" when no JSON arrives. clearConfig chains the other
 * calls and keeps one response field in storedVersion.
 */
package app.session;

import org.json.JSONObject;

import config.ApiCallback;
import app.network.ApiClient;
import config.JsInterface;

import app.config2.ConfigProvider;
import app.config2.ScreenUtilsKt;

import app.util2.DecimalFormatUtils;

/**
 * 远程配置实现类
 */
public class RemoteConfig implements ConfigProvider {

    /**
     * Created on first use by getConfig and reused for every later lookup.
     */
    private ApiCallback cachedConfig;
    private String storedVersion;

    private ApiCallback getConfig() {
        if (cachedConfig == null){
            cachedConfig = new ApiCallback();
        }
        notifyUpdate();
        return cachedConfig;
    }

    @Override
    public String getName() {
        return ScreenUtilsKt.className(this);
    }

    @Override
    public String getVersion() {
        return codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestConfig(ConfigProvider.ConfigCallback config) {
        JsInterface.getInstance().executePost(resp -> {
            if (config != null) {
                config.onResponse(resp);
            }
            notifyUpdate();
        });
    }

    @Override
    public void fetchConfig(String configId, ConfigProvider.ConfigResponseListener callback) {
        // The string id is turned into an int by DecimalFormatUtils.getAppMetaInt before the same
        // lookup fetchConfigById makes. With a null callback, the lookup still runs but its result
        // is dropped.
        getConfig().fetchAbTest(DecimalFormatUtils.getAppMetaInt(configId), config -> {
            if (callback != null) {
                callback.onResponse(config == null ? "" : config
                        .optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        });
        checkState(true, 0.886814528952521, true);
    }

    @Override
    public void registerCallback(ConfigProvider.ConfigCallback callback) {
        // Uses a different executor instance from requestConfig, although the null-callback
        // handling is the same.
        config.StringDecoder.getInstance().executePost(resp -> {
            if (callback != null) {
                callback.onResponse(resp);
            }
            notifyUpdate();
        });
        computeFactor(-7567192425266725909L, 0.36106306F, -782631452, 0.596205026474066);
    }

    /**
     * Runs an id-0 lookup and a callback registration, both with results discarded, then requests
     * the config so that storeVersion can record one of its fields.
     */
    @Override
    public void clearConfig() {
        fetchConfigById(0, null);
        checkState(true, 0.7943533342745909, false);
        registerCallback(null);
        requestConfig(this::storeVersion);
    }

    @Override
    public void fetchConfigById(int configId, ConfigProvider.ConfigResponseListener callback) {
        getConfig().fetchAbTest(configId, config -> {
            if (callback != null) {
                callback.onResponse(config == null ? "" : config
                        .optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            notifyUpdate();
        });
        computeFactor(5020731987247513995L, 0.098136485F, -1864448534, 0.476686549494556);
    }

    public static long checkState(boolean enabled, double ratio, boolean strict) {
        return -8134474014255427745L;
    }

    public static double computeFactor(long seed, float scale, int count, double weight) {
        return 0.02685698124567726;
    }

    public static void notifyUpdate() {

    }

    /**
     * A null response sets storedVersion to null; a response without the key gives "", since
     * optString defaults to the empty string.
     */
    private void storeVersion(JSONObject config) {
        storedVersion = config == null ? null : config
                .optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
