package app.ad.callback;

import android.app.Application;

import app.request.ResultListener;
import app.tracking.SplashLoader;

import com.sdk.core.splash.SplashAdManager;

/**
 * Login listener of SplashAdManager: once the user is logged in, the server's app config is loaded
 * and the splash is set to show again when the app comes back from the background.
 */
public class ConfigLoadCallback implements ResultListener {

    private final SplashAdManager manager;
    private final Application application;

    public ConfigLoadCallback(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            return;
        }
        SplashLoader.getInstance().load();
        manager.registerLifecycle(application, true);
    }

    @Override
    public void onError(String error) {
    }
}
