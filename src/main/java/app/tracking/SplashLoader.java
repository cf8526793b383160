package app.tracking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ad.model.AppConfig;
import app.ads2.AppInfo;

import sdk.platform.common.http.HttpRequest;

/**
 * Loads and keeps the server's app config (navigation tabs, WeChat app id, ...). It is loaded once
 * the user is logged in; screens that need it observe {@link #getConfigData()}.
 */
public class SplashLoader {

    private static final SplashLoader INSTANCE = new SplashLoader();

    private final MutableLiveData<AppConfig> configData = new MutableLiveData<>();
    private boolean loading;

    public static SplashLoader getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return configData.getValue();
    }

    public LiveData<AppConfig> getConfigData() {
        return configData;
    }

    /** Requests the app config unless it is loaded or on its way. */
    public void load() {
        if (loading || getConfig() != null) {
            return;
        }
        loading = true;
        HttpRequest.get(AppInfo.getAppLabel(), "api/app/config")
                .send(new HttpRequest.ResponseCallback<AppConfig>(AppConfig.class) {
                    @Override
                    public void onSuccess(AppConfig config) {
                        if (config != null) {
                            configData.setValue(config);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        loading = false;
                    }
                });
    }
}
